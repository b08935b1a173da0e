/*
 * Gives Dagger a way to build GetAllWorkOrdersUseCase from a work order repository provider stored
 * at construction.
 */
package com.a101.sys.domain.usecase.workorder;

import com.a101.sys.domain.repository.WorkOrderRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAllWorkOrdersUseCase_Factory implements Factory {
  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  public GetAllWorkOrdersUseCase_Factory(
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
  }

  @Override
  public GetAllWorkOrdersUseCase get() {
    // A new use case is made per call. The repository comes from the provider at that moment, so
    // its lifetime follows the provider's scope, not this factory.
    return newInstance(workOrderRepositoryProvider.get());
  }

  public static GetAllWorkOrdersUseCase_Factory create(
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    return new GetAllWorkOrdersUseCase_Factory(workOrderRepositoryProvider);
  }

  public static GetAllWorkOrdersUseCase newInstance(WorkOrderRepository workOrderRepository) {
    return new GetAllWorkOrdersUseCase(workOrderRepository);
  }
}
