/*
 * Builds a StoreSelectViewModel from providers of a store list use case, a DataStoreManager and a
 * feature switch use case. create() stores the three providers. get() reads each provider once per
 * call and passes the results to newInstance(), which forwards them to the constructor unchanged.
 */
package com.a101.sys.features.screen.labelcontrol;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.store.GetMyStoresUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreSelectViewModel_Factory implements Factory<StoreSelectViewModel> {
  private final Provider<GetMyStoresUseCase> getMyStoresUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  public StoreSelectViewModel_Factory(Provider<GetMyStoresUseCase> getMyStoresUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    this.getMyStoresUseCaseProvider = getMyStoresUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public StoreSelectViewModel get() {
    // The arguments are positional and must match newInstance() and the constructor, so reordering
    // a parameter there needs the same change here and in create().
    return newInstance(getMyStoresUseCaseProvider.get(), dataStoreManagerProvider.get(), featureSwitchUseCaseProvider.get());
  }

  public static StoreSelectViewModel_Factory create(
      Provider<GetMyStoresUseCase> getMyStoresUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    return new StoreSelectViewModel_Factory(getMyStoresUseCaseProvider, dataStoreManagerProvider, featureSwitchUseCaseProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build the view model without a
   * factory instance or any providers.
   */
  public static StoreSelectViewModel newInstance(GetMyStoresUseCase getMyStoresUseCase,
      DataStoreManager dataStoreManager, FeatureSwitchUseCase featureSwitchUseCase) {
    return new StoreSelectViewModel(getMyStoresUseCase, dataStoreManager, featureSwitchUseCase);
  }
}
