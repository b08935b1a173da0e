/*
 * Creates GetWorkOrderFormTypesUseCase objects for Dagger from a work order repository provider
 * set once through the constructor or create.
 */
package com.a101.sys.domain.usecase.workorder;

import com.a101.sys.domain.repository.WorkOrderRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetWorkOrderFormTypesUseCase_Factory implements Factory {
  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  public GetWorkOrderFormTypesUseCase_Factory(
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
  }

  @Override
  public GetWorkOrderFormTypesUseCase get() {
    // Every call asks the provider for a repository and wraps it in a new use case; whether the
    // repository is shared depends on the provider's binding.
    return newInstance(workOrderRepositoryProvider.get());
  }

  public static GetWorkOrderFormTypesUseCase_Factory create(
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    return new GetWorkOrderFormTypesUseCase_Factory(workOrderRepositoryProvider);
  }

  public static GetWorkOrderFormTypesUseCase newInstance(WorkOrderRepository workOrderRepository) {
    return new GetWorkOrderFormTypesUseCase(workOrderRepository);
  }
}
