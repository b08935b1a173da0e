/*
 * Produces GetWorkOrderCountUseCase objects from a held WorkOrderRepository provider. get resolves
 * the provider at call time, then newInstance calls the use case constructor with that repository.
 * create wraps a provider in a new factory.
 */
package com.a101.sys.domain.usecase.dashboard;

import com.a101.sys.domain.repository.WorkOrderRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetWorkOrderCountUseCase_Factory implements Factory<GetWorkOrderCountUseCase> {
  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  public GetWorkOrderCountUseCase_Factory(
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
  }

  @Override
  public GetWorkOrderCountUseCase get() {
    // The repository is fetched on each call rather than stored, so its lifetime follows the
    // provider's scope.
    return newInstance(workOrderRepositoryProvider.get());
  }

  public static GetWorkOrderCountUseCase_Factory create(
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    return new GetWorkOrderCountUseCase_Factory(workOrderRepositoryProvider);
  }

  public static GetWorkOrderCountUseCase newInstance(WorkOrderRepository workOrderRepository) {
    return new GetWorkOrderCountUseCase(workOrderRepository);
  }
}
