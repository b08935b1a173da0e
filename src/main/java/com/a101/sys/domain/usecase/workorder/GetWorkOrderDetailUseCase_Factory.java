/*
 * Creates GetWorkOrderDetailUseCase instances for Dagger, keeping the work order repository
 * provider given to the constructor or to create.
 */
package com.a101.sys.domain.usecase.workorder;

import com.a101.sys.domain.repository.WorkOrderRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetWorkOrderDetailUseCase_Factory implements Factory {
  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  public GetWorkOrderDetailUseCase_Factory(
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
  }

  @Override
  public GetWorkOrderDetailUseCase get() {
    // The provider is queried at call time, not at construction, so a repository is obtained only
    // when a use case is actually requested.
    return newInstance(workOrderRepositoryProvider.get());
  }

  public static GetWorkOrderDetailUseCase_Factory create(
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    return new GetWorkOrderDetailUseCase_Factory(workOrderRepositoryProvider);
  }

  public static GetWorkOrderDetailUseCase newInstance(WorkOrderRepository workOrderRepository) {
    return new GetWorkOrderDetailUseCase(workOrderRepository);
  }
}
