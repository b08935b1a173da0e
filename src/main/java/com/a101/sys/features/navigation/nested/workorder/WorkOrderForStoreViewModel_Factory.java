/*
 * Builds WorkOrderForStoreViewModel for Dagger. The factory keeps four providers: the saved-state
 * handle, the work order repository, the answer-update use case and DataStoreManager. Each get
 * asks all four providers for a value and passes them to newInstance, which calls the view model
 * constructor. create is the static entry point that wraps the providers, and newInstance can also
 * be called directly with ready-made dependencies.
 */
package com.a101.sys.features.navigation.nested.workorder;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.repository.WorkOrderRepository;
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkOrderForStoreViewModel_Factory implements Factory<WorkOrderForStoreViewModel> {
  // Providers are stored unresolved, and nothing is fetched from them until get runs.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<UpdateWorkOrderAnswerUseCase> updateWorkOrderAnswerUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public WorkOrderForStoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<UpdateWorkOrderAnswerUseCase> updateWorkOrderAnswerUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.updateWorkOrderAnswerUseCaseProvider = updateWorkOrderAnswerUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public WorkOrderForStoreViewModel get() {
    // Each call fetches from all four providers and builds a new view model, so whether
    // dependencies are shared depends on how those providers are scoped.
    return newInstance(savedStateHandleProvider.get(), workOrderRepositoryProvider.get(), updateWorkOrderAnswerUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  public static WorkOrderForStoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<UpdateWorkOrderAnswerUseCase> updateWorkOrderAnswerUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new WorkOrderForStoreViewModel_Factory(savedStateHandleProvider, workOrderRepositoryProvider, updateWorkOrderAnswerUseCaseProvider, dataStoreManagerProvider);
  }

  public static WorkOrderForStoreViewModel newInstance(SavedStateHandle savedStateHandle,
      WorkOrderRepository workOrderRepository, UpdateWorkOrderAnswerUseCase updateWorkOrderAnswerUseCase,
      DataStoreManager dataStoreManager) {
    // Argument order must match the view model's constructor: handle, repository, use case, then
    // DataStoreManager.
    return new WorkOrderForStoreViewModel(savedStateHandle, workOrderRepository, updateWorkOrderAnswerUseCase, dataStoreManager);
  }
}
