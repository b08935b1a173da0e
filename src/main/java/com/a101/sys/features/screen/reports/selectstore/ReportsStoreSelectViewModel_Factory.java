/*
 * Builds ReportsStoreSelectViewModel for Dagger from five Providers: the stores and regions use
 * cases, the DataStoreManager, the SavedStateHandle and the feature switch use case. Each get()
 * reads every provider once, casts the raw results and passes them to newInstance, the sole caller
 * of the constructor. create() only wraps the providers in a new factory. The constructor,
 * create(), get() and newInstance all take the dependencies in the same order, so adding or
 * reordering a parameter means editing all four together.
 */
package com.a101.sys.features.screen.reports.selectstore;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.store.GetMyRegionsUseCase;
import com.a101.sys.domain.usecase.store.GetMyStoresUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportsStoreSelectViewModel_Factory implements Factory {
  private final Provider getMyStoresUseCaseProvider;

  private final Provider getMyRegionsUseCaseProvider;

  private final Provider dataStoreManagerProvider;

  private final Provider savedStateHandleProvider;

  private final Provider featureSwitchUseCaseProvider;

  public ReportsStoreSelectViewModel_Factory(
      Provider getMyStoresUseCaseProvider,
      Provider getMyRegionsUseCaseProvider,
      Provider dataStoreManagerProvider, Provider savedStateHandleProvider,
      Provider featureSwitchUseCaseProvider) {
    this.getMyStoresUseCaseProvider = getMyStoresUseCaseProvider;
    this.getMyRegionsUseCaseProvider = getMyRegionsUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public ReportsStoreSelectViewModel get() {
    // Providers are called left to right in argument order. A provider bound to another type fails
    // its cast here with ClassCastException.
    return newInstance((GetMyStoresUseCase) getMyStoresUseCaseProvider.get(), (GetMyRegionsUseCase) getMyRegionsUseCaseProvider.get(), (DataStoreManager) dataStoreManagerProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get());
  }

  public static ReportsStoreSelectViewModel_Factory create(
      Provider getMyStoresUseCaseProvider,
      Provider getMyRegionsUseCaseProvider,
      Provider dataStoreManagerProvider, Provider savedStateHandleProvider,
      Provider featureSwitchUseCaseProvider) {
    return new ReportsStoreSelectViewModel_Factory(getMyStoresUseCaseProvider, getMyRegionsUseCaseProvider, dataStoreManagerProvider, savedStateHandleProvider, featureSwitchUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding concrete instances can skip
   * the providers.
   */
  public static ReportsStoreSelectViewModel newInstance(GetMyStoresUseCase getMyStoresUseCase,
      GetMyRegionsUseCase getMyRegionsUseCase, DataStoreManager dataStoreManager, SavedStateHandle savedStateHandle,
      FeatureSwitchUseCase featureSwitchUseCase) {
    return new ReportsStoreSelectViewModel(getMyStoresUseCase, getMyRegionsUseCase, dataStoreManager, savedStateHandle, featureSwitchUseCase);
  }
}
