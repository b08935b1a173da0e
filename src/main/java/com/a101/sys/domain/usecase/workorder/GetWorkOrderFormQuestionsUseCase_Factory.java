/*
 * Creates GetWorkOrderFormQuestionsUseCase for Dagger from a single work order repository provider
 * held in a final field.
 */
package com.a101.sys.domain.usecase.workorder;

import com.a101.sys.domain.repository.WorkOrderRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetWorkOrderFormQuestionsUseCase_Factory implements Factory {
  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  public GetWorkOrderFormQuestionsUseCase_Factory(
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
  }

  @Override
  public GetWorkOrderFormQuestionsUseCase get() {
    // Delegates to newInstance, so injection and direct construction share one path. Each call
    // resolves the provider anew and returns a new use case.
    return newInstance(workOrderRepositoryProvider.get());
  }

  public static GetWorkOrderFormQuestionsUseCase_Factory create(
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    return new GetWorkOrderFormQuestionsUseCase_Factory(workOrderRepositoryProvider);
  }

  public static GetWorkOrderFormQuestionsUseCase newInstance(
      WorkOrderRepository workOrderRepository) {
    return new GetWorkOrderFormQuestionsUseCase(workOrderRepository);
  }
}
