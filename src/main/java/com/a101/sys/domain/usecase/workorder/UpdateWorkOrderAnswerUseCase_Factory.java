/*
 * Builds UpdateWorkOrderAnswerUseCase for Dagger from two providers, one for the work order
 * repository and one for the pending task repository, both fixed by the constructor or by create.
 */
package com.a101.sys.domain.usecase.workorder;

import com.a101.sys.domain.repository.PendingTaskRepository;
import com.a101.sys.domain.repository.WorkOrderRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateWorkOrderAnswerUseCase_Factory implements Factory {
  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<PendingTaskRepository> pendingTaskRepositoryProvider;

  public UpdateWorkOrderAnswerUseCase_Factory(
      Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<PendingTaskRepository> pendingTaskRepositoryProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.pendingTaskRepositoryProvider = pendingTaskRepositoryProvider;
  }

  @Override
  public UpdateWorkOrderAnswerUseCase get() {
    // Both providers are resolved on every call, the work order repository first, and passed in
    // that order; newInstance and the use case constructor expect the same order.
    return newInstance(workOrderRepositoryProvider.get(), pendingTaskRepositoryProvider.get());
  }

  public static UpdateWorkOrderAnswerUseCase_Factory create(
      Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<PendingTaskRepository> pendingTaskRepositoryProvider) {
    return new UpdateWorkOrderAnswerUseCase_Factory(workOrderRepositoryProvider, pendingTaskRepositoryProvider);
  }

  /**
   * Lets callers construct the use case directly from repositories they already hold, without
   * going through the providers.
   */
  public static UpdateWorkOrderAnswerUseCase newInstance(WorkOrderRepository workOrderRepository,
      PendingTaskRepository pendingTaskRepository) {
    return new UpdateWorkOrderAnswerUseCase(workOrderRepository, pendingTaskRepository);
  }
}
