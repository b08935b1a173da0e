/*
 * Supplies WorkOrderPendingTaskRepository objects to Dagger. The repository depends on the domain
 * WorkOrderRepository interface rather than on a data source. Each get fetches that interface from
 * the provider and builds a new object through newInstance.
 */
package com.a101.sys.data.repository;

import com.a101.sys.domain.repository.WorkOrderRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkOrderPendingTaskRepository_Factory implements Factory {
  private final Provider workOrderRepositoryProvider;

  public WorkOrderPendingTaskRepository_Factory(
      Provider workOrderRepositoryProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
  }

  @Override
  public WorkOrderPendingTaskRepository get() {
    // The provider is raw, so a value that is not a WorkOrderRepository fails here with
    // ClassCastException.
    return newInstance((WorkOrderRepository) workOrderRepositoryProvider.get());
  }

  public static WorkOrderPendingTaskRepository_Factory create(
      Provider workOrderRepositoryProvider) {
    return new WorkOrderPendingTaskRepository_Factory(workOrderRepositoryProvider);
  }

  /**
   * Builds the repository directly from a WorkOrderRepository the caller already holds.
   */
  public static WorkOrderPendingTaskRepository newInstance(
      WorkOrderRepository workOrderRepository) {
    return new WorkOrderPendingTaskRepository(workOrderRepository);
  }
}
