/*
 * Builds StoreTransferStoresSelectScreenViewModel for Dagger from three providers: the
 * GetSearchStoresUseCase, the GetMyRegionsUseCase and the SavedStateHandle. Each get() resolves
 * all three, casts them and passes them to newInstance, which calls the ViewModel constructor. The
 * factory itself only stores providers and resolves nothing until get() is called.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create.selectstore;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.store.GetMyRegionsUseCase;
import com.a101.sys.domain.usecase.store.GetSearchStoresUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreTransferStoresSelectScreenViewModel_Factory implements Factory {
  private final Provider getSearchStoresProvider;

  private final Provider getMyRegionsUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public StoreTransferStoresSelectScreenViewModel_Factory(
      Provider getSearchStoresProvider,
      Provider getMyRegionsUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.getSearchStoresProvider = getSearchStoresProvider;
    this.getMyRegionsUseCaseProvider = getMyRegionsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StoreTransferStoresSelectScreenViewModel get() {
    // Arguments go in the order search, regions, saved state, which matches newInstance. A raw
    // provider bound to the wrong type fails here with ClassCastException, and each call yields a
    // new ViewModel.
    return newInstance((GetSearchStoresUseCase) getSearchStoresProvider.get(), (GetMyRegionsUseCase) getMyRegionsUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  /**
   * Uses the same argument order as the constructor. Because every parameter is a raw Provider,
   * swapped arguments still compile.
   */
  public static StoreTransferStoresSelectScreenViewModel_Factory create(
      Provider getSearchStoresProvider,
      Provider getMyRegionsUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new StoreTransferStoresSelectScreenViewModel_Factory(getSearchStoresProvider, getMyRegionsUseCaseProvider, savedStateHandleProvider);
  }

  public static StoreTransferStoresSelectScreenViewModel newInstance(
      GetSearchStoresUseCase getSearchStoresUseCase, GetMyRegionsUseCase getMyRegionsUseCase,
      SavedStateHandle savedStateHandle) {
    return new StoreTransferStoresSelectScreenViewModel(getSearchStoresUseCase, getMyRegionsUseCase, savedStateHandle);
  }
}
