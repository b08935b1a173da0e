/*
 * Builds AssignedToMeViewModel objects for Dagger from three providers: a WorkOrderRepository, an
 * UpdateWorkOrderAnswerUseCase and a GetAllWorkOrdersUseCase. The constructor and create() only
 * store the providers. Each get() reads all three and passes them to newInstance, which calls the
 * view model constructor.
 */
package com.a101.sys.features.navigation.nested.workorder;

import com.a101.sys.domain.repository.WorkOrderRepository;
import com.a101.sys.domain.usecase.workorder.GetAllWorkOrdersUseCase;
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssignedToMeViewModel_Factory implements Factory<AssignedToMeViewModel> {
  private final Provider<WorkOrderRepository> workOrdersRepositoryProvider;

  private final Provider<UpdateWorkOrderAnswerUseCase> updateWorkOrderAnswerUseCaseProvider;

  private final Provider<GetAllWorkOrdersUseCase> allWorkOrdersUseCaseProvider;

  public AssignedToMeViewModel_Factory(
      Provider<WorkOrderRepository> workOrdersRepositoryProvider,
      Provider<UpdateWorkOrderAnswerUseCase> updateWorkOrderAnswerUseCaseProvider,
      Provider<GetAllWorkOrdersUseCase> allWorkOrdersUseCaseProvider) {
    this.workOrdersRepositoryProvider = workOrdersRepositoryProvider;
    this.updateWorkOrderAnswerUseCaseProvider = updateWorkOrderAnswerUseCaseProvider;
    this.allWorkOrdersUseCaseProvider = allWorkOrdersUseCaseProvider;
  }

  @Override
  public AssignedToMeViewModel get() {
    // Arguments must follow newInstance's order: repository, update use case, then the list use
    // case. Each provider is read once per call, in that order.
    return newInstance(workOrdersRepositoryProvider.get(), updateWorkOrderAnswerUseCaseProvider.get(), allWorkOrdersUseCaseProvider.get());
  }

  public static AssignedToMeViewModel_Factory create(
      Provider<WorkOrderRepository> workOrdersRepositoryProvider,
      Provider<UpdateWorkOrderAnswerUseCase> updateWorkOrderAnswerUseCaseProvider,
      Provider<GetAllWorkOrdersUseCase> allWorkOrdersUseCaseProvider) {
    // Parameters are forwarded in the same order the constructor takes them; they have distinct
    // types, so a swap would not compile.
    return new AssignedToMeViewModel_Factory(workOrdersRepositoryProvider, updateWorkOrderAnswerUseCaseProvider, allWorkOrdersUseCaseProvider);
  }

  /**
   * Static, so tests or other code holding all three dependencies can build the view model
   * directly, with no providers involved.
   */
  public static AssignedToMeViewModel newInstance(WorkOrderRepository workOrdersRepository,
      UpdateWorkOrderAnswerUseCase updateWorkOrderAnswerUseCase,
      GetAllWorkOrdersUseCase allWorkOrdersUseCase) {
    return new AssignedToMeViewModel(workOrdersRepository, updateWorkOrderAnswerUseCase, allWorkOrdersUseCase);
  }
}
