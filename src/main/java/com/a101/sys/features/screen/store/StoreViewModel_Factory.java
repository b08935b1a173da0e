/*
 * Creates StoreViewModel objects from five providers: nearby-stores, my-stores, feature-switch and
 * location use cases, plus the data store manager. The constructor stores the providers, and get()
 * draws one value from each, casts it and passes all five to newInstance. create() builds a
 * factory from the same five providers in the same order.
 */
package com.a101.sys.features.screen.store;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase;
import com.a101.sys.domain.usecase.store.GetMyStoresUseCase;
import com.a101.sys.domain.usecase.store.GetNearByStoresUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreViewModel_Factory implements Factory {
  /**
   * The five provider fields must line up with the constructor parameters. Swapping two raw
   * Providers compiles but fails with ClassCastException in get().
   */
  private final Provider getNearByStoresUseCaseProvider;

  private final Provider getMyStoresUseCaseProvider;

  private final Provider featureSwitchUseCaseProvider;

  private final Provider getMyLocationUseCaseProvider;

  private final Provider dataStoreManagerProvider;

  public StoreViewModel_Factory(Provider getNearByStoresUseCaseProvider,
      Provider getMyStoresUseCaseProvider,
      Provider featureSwitchUseCaseProvider,
      Provider getMyLocationUseCaseProvider,
      Provider dataStoreManagerProvider) {
    this.getNearByStoresUseCaseProvider = getNearByStoresUseCaseProvider;
    this.getMyStoresUseCaseProvider = getMyStoresUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public StoreViewModel get() {
    // Providers are called left to right. If one is bound to the wrong type, its cast throws and
    // the providers after it are never called. A new view model is made on every call.
    return newInstance((GetNearByStoresUseCase) getNearByStoresUseCaseProvider.get(), (GetMyStoresUseCase) getMyStoresUseCaseProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get(), (GetMyLocationUseCase) getMyLocationUseCaseProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  /**
   * The static entry point takes the providers in the same order as the constructor and returns a
   * new factory each time.
   */
  public static StoreViewModel_Factory create(
      Provider getNearByStoresUseCaseProvider,
      Provider getMyStoresUseCaseProvider,
      Provider featureSwitchUseCaseProvider,
      Provider getMyLocationUseCaseProvider,
      Provider dataStoreManagerProvider) {
    return new StoreViewModel_Factory(getNearByStoresUseCaseProvider, getMyStoresUseCaseProvider, featureSwitchUseCaseProvider, getMyLocationUseCaseProvider, dataStoreManagerProvider);
  }

  /**
   * Builds the view model straight from ready values with no provider lookup. The parameter order
   * matches the StoreViewModel constructor.
   */
  public static StoreViewModel newInstance(GetNearByStoresUseCase getNearByStoresUseCase,
      GetMyStoresUseCase getMyStoresUseCase, FeatureSwitchUseCase featureSwitchUseCase,
      GetMyLocationUseCase getMyLocationUseCase, DataStoreManager dataStoreManager) {
    return new StoreViewModel(getNearByStoresUseCase, getMyStoresUseCase, featureSwitchUseCase, getMyLocationUseCase, dataStoreManager);
  }
}
