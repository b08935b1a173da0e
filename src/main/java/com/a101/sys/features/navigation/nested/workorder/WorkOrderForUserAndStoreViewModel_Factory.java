/*
 * Builds WorkOrderForUserAndStoreViewModel for Dagger from a saved-state handle provider and a
 * work order repository provider. create wraps the providers, get resolves both and calls
 * newInstance, and newInstance invokes the view model constructor directly.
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
public final class WorkOrderForUserAndStoreViewModel_Factory implements Factory<WorkOrderForUserAndStoreViewModel> {
  // Both providers are held unresolved until get is called.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  public WorkOrderForUserAndStoreViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
  }

  @Override
  public WorkOrderForUserAndStoreViewModel get() {
    // Every call resolves both providers and returns a new view model instance.
    return newInstance(savedStateHandleProvider.get(), workOrderRepositoryProvider.get());
  }

  public static WorkOrderForUserAndStoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkOrderRepository> workOrderRepositoryProvider) {
    return new WorkOrderForUserAndStoreViewModel_Factory(savedStateHandleProvider, workOrderRepositoryProvider);
  }

  public static WorkOrderForUserAndStoreViewModel newInstance(SavedStateHandle savedStateHandle,
      WorkOrderRepository workOrderRepository) {
    // Argument order follows the constructor: handle first, then repository.
    return new WorkOrderForUserAndStoreViewModel(savedStateHandle, workOrderRepository);
  }
}
