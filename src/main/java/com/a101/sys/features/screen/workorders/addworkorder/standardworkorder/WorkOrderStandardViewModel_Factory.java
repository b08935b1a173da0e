/*
 * Creates WorkOrderStandardViewModel objects from a provider of CreateIndependentWorOrderUseCase.
 * Each get() call pulls a use case from the stored provider and hands it to newInstance, which
 * calls the ViewModel constructor.
 */
package com.a101.sys.features.screen.workorders.addworkorder.standardworkorder;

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
    return newInstance(createWorkOrderProvider.get());
  }

  public static WorkOrderStandardViewModel_Factory create(
      Provider<CreateIndependentWorOrderUseCase> createWorkOrderProvider) {
    return new WorkOrderStandardViewModel_Factory(createWorkOrderProvider);
  }

  public static WorkOrderStandardViewModel newInstance(
      CreateIndependentWorOrderUseCase createIndependentWorkOrderUseCase) {
    // Callers that already hold a use case can build the ViewModel here without any provider;
    // create only wraps the factory constructor.
    return new WorkOrderStandardViewModel(createIndependentWorkOrderUseCase);
  }
}
