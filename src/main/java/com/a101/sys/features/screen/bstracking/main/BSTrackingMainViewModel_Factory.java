/*
 * Builds BSTrackingMainViewModel from a main use case, a feature switch use case and a data store
 * manager. Each factory keeps one raw provider per dependency. get() asks each provider for a
 * value on every call, casts it, and passes the three values to newInstance, which calls the view
 * model constructor directly. create() is a static wrapper over the constructor. Callers that
 * already hold the dependencies can use newInstance. A provider of the wrong type is not caught
 * when the factory is built; it fails with ClassCastException only when get() runs.
 */
package com.a101.sys.features.screen.bstracking.main;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.bstracking.BsTrackingMainUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BSTrackingMainViewModel_Factory implements Factory {
  private final Provider bsTrackingMainUseCaseProvider;

  private final Provider featureSwitchUseCaseProvider;

  private final Provider dataStoreManagerProvider;

  @Override
  public BSTrackingMainViewModel get() {
    return newInstance((BsTrackingMainUseCase) bsTrackingMainUseCaseProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  /**
   * The argument order must match the casts in get(): main use case, feature switch, then data
   * store. Because the providers are untyped, a swapped order still compiles.
   */
  public BSTrackingMainViewModel_Factory(Provider bsTrackingMainUseCaseProvider,
      Provider featureSwitchUseCaseProvider,
      Provider dataStoreManagerProvider) {
    this.bsTrackingMainUseCaseProvider = bsTrackingMainUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  public static BSTrackingMainViewModel_Factory create(
      Provider bsTrackingMainUseCaseProvider,
      Provider featureSwitchUseCaseProvider,
      Provider dataStoreManagerProvider) {
    return new BSTrackingMainViewModel_Factory(bsTrackingMainUseCaseProvider, featureSwitchUseCaseProvider, dataStoreManagerProvider);
  }

  public static BSTrackingMainViewModel newInstance(BsTrackingMainUseCase bsTrackingMainUseCase,
      FeatureSwitchUseCase featureSwitchUseCase, DataStoreManager dataStoreManager) {
    return new BSTrackingMainViewModel(bsTrackingMainUseCase, featureSwitchUseCase, dataStoreManager);
  }
}
