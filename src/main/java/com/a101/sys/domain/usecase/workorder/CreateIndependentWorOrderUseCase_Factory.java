/*
 * Supplies CreateIndependentWorOrderUseCase objects for Dagger injection from a single work order
 * repository provider, kept in the one field set by the constructor or by create.
 */
package com.a101.sys.domain.usecase.workorder;

import com.a101.sys.domain.repository.WorkOrderRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateIndependentWorOrderUseCase_Factory implements Factory {
  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  public CreateIndependentWorOrderUseCase_Factory(
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
  }

  @Override
  public CreateIndependentWorOrderUseCase get() {
    // Resolves the provider on every call and builds a new use case through newInstance, so no
    // instance is cached here; reuse depends only on the provider's scope.
    return newInstance(workOrderRepositoryProvider.get());
  }

  public static CreateIndependentWorOrderUseCase_Factory create(
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    return new CreateIndependentWorOrderUseCase_Factory(workOrderRepositoryProvider);
  }

  public static CreateIndependentWorOrderUseCase newInstance(WorkOrderRepository workOrderRepository) {
    return new CreateIndependentWorOrderUseCase(workOrderRepository);
  }
}
