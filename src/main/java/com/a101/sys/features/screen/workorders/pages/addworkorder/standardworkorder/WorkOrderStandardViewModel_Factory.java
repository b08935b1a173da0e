/*
 * Builds WorkOrderStandardViewModel from a single CreateIndependentWorOrderUseCase. The factory
 * holds that use case's Provider. get() resolves it and passes it to newInstance, which calls the
 * constructor.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder.standardworkorder;

import com.a101.sys.domain.usecase.workorder.CreateIndependentWorOrderUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkOrderStandardViewModel_Factory implements Factory<WorkOrderStandardViewModel> {
  private final Provider<CreateIndependentWorOrderUseCase> createWorkOrderProvider;

  public WorkOrderStandardViewModel_Factory(
      Provider<CreateIndependentWorOrderUseCase> createWorkOrderProvider) {
    this.createWorkOrderProvider = createWorkOrderProvider;
  }

  @Override
  public WorkOrderStandardViewModel get() {
    // The provider is read on each call, not once, so every get() gives the new view model
    // whatever instance the provider returns then.
    return newInstance(createWorkOrderProvider.get());
  }

  public static WorkOrderStandardViewModel_Factory create(
      Provider<CreateIndependentWorOrderUseCase> createWorkOrderProvider) {
    return new WorkOrderStandardViewModel_Factory(createWorkOrderProvider);
  }

  public static WorkOrderStandardViewModel newInstance(
      CreateIndependentWorOrderUseCase createWorkOrderUseCase) {
    return new WorkOrderStandardViewModel(createWorkOrderUseCase);
  }
}
