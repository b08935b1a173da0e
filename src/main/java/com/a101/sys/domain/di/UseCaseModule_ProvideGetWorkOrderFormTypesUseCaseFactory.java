/*
 * Dagger factory for GetWorkOrderFormTypesUseCase, wiring a WorkOrderRepository provider to the
 * module's provide method. get() resolves the repository each time it runs, and the static method
 * performs the module call and the null check.
 */
package com.a101.sys.domain.di;

import com.a101.sys.domain.repository.WorkOrderRepository;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderFormTypesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseModule_ProvideGetWorkOrderFormTypesUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Raw provider; get() casts its result to WorkOrderRepository, so a wrongly bound provider fails
   * with ClassCastException.
   */
  private final Provider workOrderRepositoryProvider;

  public UseCaseModule_ProvideGetWorkOrderFormTypesUseCaseFactory(UseCaseModule module,
      Provider workOrderRepositoryProvider) {
    this.module = module;
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
  }

  @Override
  public GetWorkOrderFormTypesUseCase get() {
    return provideGetWorkOrderFormTypesUseCase(module, (WorkOrderRepository) workOrderRepositoryProvider.get());
  }

  /**
   * Static factory taking the same arguments as the constructor and returning a new factory on
   * each call.
   */
  public static UseCaseModule_ProvideGetWorkOrderFormTypesUseCaseFactory create(
      UseCaseModule module, Provider workOrderRepositoryProvider) {
    return new UseCaseModule_ProvideGetWorkOrderFormTypesUseCaseFactory(module, workOrderRepositoryProvider);
  }

  public static GetWorkOrderFormTypesUseCase provideGetWorkOrderFormTypesUseCase(UseCaseModule instance,
      WorkOrderRepository workOrderRepository) {
    GetWorkOrderFormTypesUseCase getWorkOrderFormTypesUseCase = instance.provideGetWorkOrderFormTypesUseCase(workOrderRepository);
    Preconditions.checkNotNullFromProvides(getWorkOrderFormTypesUseCase);
    return getWorkOrderFormTypesUseCase;
  }
}
