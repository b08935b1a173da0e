/*
 * Builds WorkOrderBeforeViewModel instances for the Dagger graph. The factory keeps one Provider
 * for the repository and one for the SavedStateHandle. get() resolves both and passes them to
 * newInstance, which calls the view model constructor with the repository first and the handle
 * second.
 */
package com.a101.sys.features.screen.workorders.before;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.repository.WorkOrderRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkOrderBeforeViewModel_Factory implements Factory<WorkOrderBeforeViewModel> {
  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WorkOrderBeforeViewModel_Factory(Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WorkOrderBeforeViewModel get() {
    // Both providers are read on every call and never cached here, so each get() builds a new view
    // model from whatever the providers return at that moment.
    return newInstance(workOrderRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static WorkOrderBeforeViewModel_Factory create(
      Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WorkOrderBeforeViewModel_Factory(workOrderRepositoryProvider, savedStateHandleProvider);
  }

  public static WorkOrderBeforeViewModel newInstance(WorkOrderRepository workOrderRepository,
      SavedStateHandle savedStateHandle) {
    return new WorkOrderBeforeViewModel(workOrderRepository, savedStateHandle);
  }
}
