/*
 * Supplies WorkOrdersLandingPageViewModel to Dagger. The factory stores two providers, and get
 * resolves them in turn and hands the results to newInstance. create and newInstance are static
 * entry points for building the factory or the view model directly.
 */
package com.a101.sys.features.navigation.nested.workorder;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds WorkOrdersLandingPageViewModel from a feature-switch use case and a DataStoreManager.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkOrdersLandingPageViewModel_Factory implements Factory<WorkOrdersLandingPageViewModel> {
  // Held as providers so the use case and DataStoreManager are only fetched when get runs.
  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public WorkOrdersLandingPageViewModel_Factory(
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public WorkOrdersLandingPageViewModel get() {
    // Resolves the feature-switch provider first, then the DataStoreManager provider, and returns
    // a new view model on each call.
    return newInstance(featureSwitchUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  public static WorkOrdersLandingPageViewModel_Factory create(
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new WorkOrdersLandingPageViewModel_Factory(featureSwitchUseCaseProvider, dataStoreManagerProvider);
  }

  public static WorkOrdersLandingPageViewModel newInstance(
      FeatureSwitchUseCase featureSwitchUseCase, DataStoreManager dataStoreManager) {
    // Parameters pass straight through in constructor order.
    return new WorkOrdersLandingPageViewModel(featureSwitchUseCase, dataStoreManager);
  }
}
