/*
 * Dagger factory for GetAllWorkOrdersUseCase: get() fetches a WorkOrderRepository from its
 * provider and passes it through the static provide method to the module. The static method can
 * also be called directly when the repository is already at hand.
 */
package com.a101.sys.domain.di;

import com.a101.sys.domain.repository.WorkOrderRepository;
import com.a101.sys.domain.usecase.workorder.GetAllWorkOrdersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseModule_ProvideGetAllWorkOrderUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider workOrderRepositoryProvider;

  public UseCaseModule_ProvideGetAllWorkOrderUseCaseFactory(UseCaseModule module,
      Provider workOrderRepositoryProvider) {
    this.module = module;
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
  }

  @Override
  public GetAllWorkOrdersUseCase get() {
    // Asks the provider on every call and keeps no result, so each get() reaches the module again.
    return provideGetAllWorkOrderUseCase(module, (WorkOrderRepository) workOrderRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetAllWorkOrderUseCaseFactory create(UseCaseModule module,
      Provider workOrderRepositoryProvider) {
    return new UseCaseModule_ProvideGetAllWorkOrderUseCaseFactory(module, workOrderRepositoryProvider);
  }

  public static GetAllWorkOrdersUseCase provideGetAllWorkOrderUseCase(UseCaseModule instance,
      WorkOrderRepository workOrderRepository) {
    GetAllWorkOrdersUseCase getAllWorkOrdersUseCase = instance.provideGetAllWorkOrderUseCase(workOrderRepository);
    // Throws NullPointerException if the module returned null, so callers never receive a null use
    // case.
    Preconditions.checkNotNullFromProvides(getAllWorkOrdersUseCase);
    return getAllWorkOrdersUseCase;
  }
}
