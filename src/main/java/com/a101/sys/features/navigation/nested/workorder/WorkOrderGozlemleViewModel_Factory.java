/*
 * Builds WorkOrderGozlemleViewModel instances for dependency injection from three providers: a
 * WorkOrderRepository, a FeatureSwitchUseCase and a SavedStateHandle. The providers are stored at
 * construction and read only in get(), so each get() asks every provider for a value and returns a
 * new view model. create() is a static way to build the factory, and newInstance() builds a view
 * model directly from values the caller already holds.
 */
package com.a101.sys.features.navigation.nested.workorder;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.repository.WorkOrderRepository;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import javax.inject.Provider;

public final class WorkOrderGozlemleViewModel_Factory implements Provider<WorkOrderGozlemleViewModel> {
  private final Provider<WorkOrderRepository> workOrderRepositoryProvider;

  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WorkOrderGozlemleViewModel_Factory(
      Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WorkOrderGozlemleViewModel get() {
    // Values are fetched in constructor order, repository first. newInstance must keep the same
    // order as the view model's constructor, or arguments of different types would not compile.
    return newInstance(workOrderRepositoryProvider.get(), featureSwitchUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static WorkOrderGozlemleViewModel_Factory create(
      Provider<WorkOrderRepository> workOrderRepositoryProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WorkOrderGozlemleViewModel_Factory(workOrderRepositoryProvider, featureSwitchUseCaseProvider, savedStateHandleProvider);
  }

  public static WorkOrderGozlemleViewModel newInstance(WorkOrderRepository workOrderRepository,
      FeatureSwitchUseCase featureSwitchUseCase, SavedStateHandle savedStateHandle) {
    return new WorkOrderGozlemleViewModel(workOrderRepository, featureSwitchUseCase, savedStateHandle);
  }
}
