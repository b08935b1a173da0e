package com.a101.sys.features.screen.store;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase;
import com.a101.sys.domain.usecase.store.GetMyStoresUseCase;
import com.a101.sys.domain.usecase.store.GetNearByStoresUseCase;

import sb.a_2;

/**
 * Each get() builds a new StoreViewModel and reads all five providers at that moment; nothing is
 * cached.
 */
public final class StoreViewModel_Factory implements a_2 {
  private final a_2 getNearByStoresUseCaseProvider;

  private final a_2 getMyStoresUseCaseProvider;

  private final a_2 featureSwitchUseCaseProvider;

  private final a_2 getMyLocationUseCaseProvider;

  /**
   * Must return a DataStoreManager, because get() casts its result to that type.
   */
  private final a_2 daoProvider;

  public StoreViewModel_Factory(a_2 getNearByStoresUseCaseProvider,
      a_2 getMyStoresUseCaseProvider,
      a_2 featureSwitchUseCaseProvider,
      a_2 getMyLocationUseCaseProvider,
      a_2 daoProvider) {
    this.getNearByStoresUseCaseProvider = getNearByStoresUseCaseProvider;
    this.getMyStoresUseCaseProvider = getMyStoresUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public StoreViewModel get() {
    // Argument order must match the StoreViewModel constructor. Every provider result is cast, so
    // a provider of the wrong type fails here with ClassCastException, not later.
    return newInstance((GetNearByStoresUseCase) getNearByStoresUseCaseProvider.get(), (GetMyStoresUseCase) getMyStoresUseCaseProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get(), (GetMyLocationUseCase) getMyLocationUseCaseProvider.get(), (DataStoreManager) daoProvider.get());
  }

  /**
   * Only stores the five providers; none is called until get().
   */
  public static StoreViewModel_Factory create(
      a_2 getNearByStoresUseCaseProvider,
      a_2 getMyStoresUseCaseProvider,
      a_2 featureSwitchUseCaseProvider,
      a_2 getMyLocationUseCaseProvider,
      a_2 daoProvider) {
    return new StoreViewModel_Factory(getNearByStoresUseCaseProvider, getMyStoresUseCaseProvider, featureSwitchUseCaseProvider, getMyLocationUseCaseProvider, daoProvider);
  }

  public static StoreViewModel newInstance(GetNearByStoresUseCase getNearByStoresUseCase,
      GetMyStoresUseCase getMyStoresUseCase, FeatureSwitchUseCase featureSwitchUseCase,
      GetMyLocationUseCase getMyLocationUseCase, DataStoreManager dao) {
    return new StoreViewModel(getNearByStoresUseCase, getMyStoresUseCase, featureSwitchUseCase, getMyLocationUseCase, dao);
  }
}
