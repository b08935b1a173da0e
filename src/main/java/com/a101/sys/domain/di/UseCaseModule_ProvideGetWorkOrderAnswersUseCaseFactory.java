/*
 * Dagger factory for GetWorkOrderAnswersUseCase: the module is fixed at construction, the
 * repository comes from a provider on each get(), and the static provide method joins them. create
 * and the constructor are interchangeable.
 */
package com.a101.sys.domain.di;

import com.a101.sys.domain.repository.WorkOrderRepository;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderAnswersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseModule_ProvideGetWorkOrderAnswersUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider workOrderRepositoryProvider;

  public UseCaseModule_ProvideGetWorkOrderAnswersUseCaseFactory(UseCaseModule module,
      Provider workOrderRepositoryProvider) {
    this.module = module;
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
  }

  @Override
  public GetWorkOrderAnswersUseCase get() {
    // The provider is resolved here, at call time, not at construction, so building this factory
    // does not itself ask for a repository.
    return provideGetWorkOrderAnswersUseCase(module, (WorkOrderRepository) workOrderRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetWorkOrderAnswersUseCaseFactory create(UseCaseModule module,
      Provider workOrderRepositoryProvider) {
    return new UseCaseModule_ProvideGetWorkOrderAnswersUseCaseFactory(module, workOrderRepositoryProvider);
  }

  public static GetWorkOrderAnswersUseCase provideGetWorkOrderAnswersUseCase(UseCaseModule instance,
      WorkOrderRepository workOrderRepository) {
    GetWorkOrderAnswersUseCase getWorkOrderAnswersUseCase = instance.provideGetWorkOrderAnswersUseCase(workOrderRepository);
    // Fails with NullPointerException on a null module result rather than returning null.
    Preconditions.checkNotNullFromProvides(getWorkOrderAnswersUseCase);
    return getWorkOrderAnswersUseCase;
  }
}
