/*
 * Builds GetWorkOrderAnswersUseCase for Dagger from one stored work order repository provider,
 * either through get or directly through the static newInstance.
 */
package com.a101.sys.domain.usecase.workorder;

import com.a101.sys.domain.repository.WorkOrderRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetWorkOrderAnswersUseCase_Factory implements Factory {
  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  public GetWorkOrderAnswersUseCase_Factory(
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
  }

  @Override
  public GetWorkOrderAnswersUseCase get() {
    // No caching happens here: each call resolves the provider and constructs a separate use case,
    // so repeated injection yields distinct instances.
    return newInstance(workOrderRepositoryProvider.get());
  }

  public static GetWorkOrderAnswersUseCase_Factory create(
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    return new GetWorkOrderAnswersUseCase_Factory(workOrderRepositoryProvider);
  }

  public static GetWorkOrderAnswersUseCase newInstance(WorkOrderRepository repository) {
    return new GetWorkOrderAnswersUseCase(repository);
  }
}
