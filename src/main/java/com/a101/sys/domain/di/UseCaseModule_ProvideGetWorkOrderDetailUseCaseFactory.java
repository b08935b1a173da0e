/*
 * Dagger factory that turns a WorkOrderRepository provider into a GetWorkOrderDetailUseCase
 * through the module's provide method. get() resolves the provider and delegates to the static
 * method, which can also be used directly with a repository.
 */
package com.a101.sys.domain.di;

import com.a101.sys.domain.repository.WorkOrderRepository;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseModule_ProvideGetWorkOrderDetailUseCaseFactory implements Factory {
  /**
   * The module instance that receives the provide call and holds the actual construction logic.
   */
  private final UseCaseModule module;

  private final Provider workOrderRepositoryProvider;

  public UseCaseModule_ProvideGetWorkOrderDetailUseCaseFactory(UseCaseModule module,
      Provider workOrderRepositoryProvider) {
    this.module = module;
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
  }

  @Override
  public GetWorkOrderDetailUseCase get() {
    return provideGetWorkOrderDetailUseCase(module, (WorkOrderRepository) workOrderRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetWorkOrderDetailUseCaseFactory create(UseCaseModule module,
      Provider workOrderRepositoryProvider) {
    return new UseCaseModule_ProvideGetWorkOrderDetailUseCaseFactory(module, workOrderRepositoryProvider);
  }

  public static GetWorkOrderDetailUseCase provideGetWorkOrderDetailUseCase(UseCaseModule instance,
      WorkOrderRepository workOrderRepository) {
    GetWorkOrderDetailUseCase getWorkOrderDetailUseCase = instance.provideGetWorkOrderDetailUseCase(workOrderRepository);
    // Guards against a null module result with NullPointerException, so get() never returns null.
    Preconditions.checkNotNullFromProvides(getWorkOrderDetailUseCase);
    return getWorkOrderDetailUseCase;
  }
}
