/*
 * Builds WorkOrderForUserViewModel for Dagger. get resolves the work order repository and
 * saved-state handle providers and passes them to newInstance, and create builds the factory from
 * the two providers.
 */
package com.a101.sys.features.navigation.nested.workorder;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.repository.WorkOrderRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkOrderForUserViewModel_Factory implements Factory<WorkOrderForUserViewModel> {
  // Unlike the store and user-and-store factories here, this one puts the repository before the
  // handle in both fields and parameters.
  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WorkOrderForUserViewModel_Factory(
      Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WorkOrderForUserViewModel get() {
    // Each call builds a new view model from the providers' current values.
    return newInstance(workOrderRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static WorkOrderForUserViewModel_Factory create(
      Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WorkOrderForUserViewModel_Factory(workOrderRepositoryProvider, savedStateHandleProvider);
  }

  public static WorkOrderForUserViewModel newInstance(WorkOrderRepository workOrderRepository,
      SavedStateHandle savedStateHandle) {
    // Repository first, then handle, to match this view model's constructor; swapping them would
    // not compile because the two types differ.
    return new WorkOrderForUserViewModel(workOrderRepository, savedStateHandle);
  }
}
