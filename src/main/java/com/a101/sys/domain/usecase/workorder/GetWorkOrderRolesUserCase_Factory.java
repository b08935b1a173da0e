/*
 * Builds GetWorkOrderRolesUserCase instances for Dagger from the work order repository provider
 * supplied to create or the constructor.
 */
package com.a101.sys.domain.usecase.workorder;

import com.a101.sys.domain.repository.WorkOrderRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetWorkOrderRolesUserCase_Factory implements Factory {
  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  public GetWorkOrderRolesUserCase_Factory(
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
  }

  @Override
  public GetWorkOrderRolesUserCase get() {
    // Resolves the repository lazily on each call, then hands it to newInstance, which performs
    // the actual construction.
    return newInstance(workOrderRepositoryProvider.get());
  }

  public static GetWorkOrderRolesUserCase_Factory create(
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    return new GetWorkOrderRolesUserCase_Factory(workOrderRepositoryProvider);
  }

  public static GetWorkOrderRolesUserCase newInstance(WorkOrderRepository workOrderRepository) {
    return new GetWorkOrderRolesUserCase(workOrderRepository);
  }
}
