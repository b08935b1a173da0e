package com.a101.sys.features.navigation.nested.workorder;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds WorkOrdersLandingPageViewModel from a feature-switch use case and a DataStoreManager. The
 * field daoProvider supplies the DataStoreManager.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkOrdersLandingPageViewModel_Factory implements Factory<WorkOrdersLandingPageViewModel> {
  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  private final Provider<DataStoreManager> daoProvider;

  public WorkOrdersLandingPageViewModel_Factory(
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<DataStoreManager> daoProvider) {
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public WorkOrdersLandingPageViewModel get() {
    // Both providers are queried on each call, so every get() returns a new view model.
    return newInstance(featureSwitchUseCaseProvider.get(), daoProvider.get());
  }

  public static WorkOrdersLandingPageViewModel_Factory create(
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<DataStoreManager> daoProvider) {
    return new WorkOrdersLandingPageViewModel_Factory(featureSwitchUseCaseProvider, daoProvider);
  }

  // Static entry point for callers that already hold both dependencies.
  public static WorkOrdersLandingPageViewModel newInstance(
      FeatureSwitchUseCase featureSwitchUseCase, DataStoreManager dao) {
    return new WorkOrdersLandingPageViewModel(featureSwitchUseCase, dao);
  }
}
