/*
 * Builds WorkOrderCevaplaViewModel objects for Dagger from a WorkOrderRepository provider and a
 * SavedStateHandle provider. get() reads both on each call and passes them to newInstance, which
 * calls the constructor.
 */
package com.a101.sys.features.navigation.nested.workorder;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.repository.WorkOrderRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkOrderCevaplaViewModel_Factory implements Factory<WorkOrderCevaplaViewModel> {
  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WorkOrderCevaplaViewModel_Factory(
      Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WorkOrderCevaplaViewModel get() {
    // Here the repository comes before the handle, the reverse of
    // SorularVeCevaplarMagazasiz_Factory. Follow newInstance's order when editing.
    return newInstance(workOrderRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static WorkOrderCevaplaViewModel_Factory create(
      Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WorkOrderCevaplaViewModel_Factory(workOrderRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static, so the view model can be built from an existing repository and handle without any
   * providers.
   */
  public static WorkOrderCevaplaViewModel newInstance(WorkOrderRepository workOrderRepository,
      SavedStateHandle savedStateHandle) {
    return new WorkOrderCevaplaViewModel(workOrderRepository, savedStateHandle);
  }
}
