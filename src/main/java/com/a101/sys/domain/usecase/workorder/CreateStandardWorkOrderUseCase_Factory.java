/*
 * Supplies CreateStandardWorkOrderUseCase objects for Dagger injection, holding only the work
 * order repository provider passed to the constructor or to create.
 */
package com.a101.sys.domain.usecase.workorder;

import com.a101.sys.domain.repository.WorkOrderRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateStandardWorkOrderUseCase_Factory implements Factory {
  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  public CreateStandardWorkOrderUseCase_Factory(
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
  }

  @Override
  public CreateStandardWorkOrderUseCase get() {
    // Each call reads the provider again and routes through newInstance, the same static path
    // other callers can use with a repository they already hold.
    return newInstance(workOrderRepositoryProvider.get());
  }

  public static CreateStandardWorkOrderUseCase_Factory create(
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    return new CreateStandardWorkOrderUseCase_Factory(workOrderRepositoryProvider);
  }

  public static CreateStandardWorkOrderUseCase newInstance(WorkOrderRepository workOrderRepository) {
    return new CreateStandardWorkOrderUseCase(workOrderRepository);
  }
}
