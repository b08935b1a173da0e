/*
 * Builds StoreSelectViewModel instances for Dagger. The factory holds one provider for the
 * store-listing use case, and each get() pulls a value from it and passes it to newInstance, which
 * calls the constructor directly.
 */
package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.storeselect;

import com.a101.sys.domain.usecase.store.GetMyStoresUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreSelectViewModel_Factory implements Factory {
  private final Provider getMyStoresUseCaseProvider;

  public StoreSelectViewModel_Factory(Provider getMyStoresUseCaseProvider) {
    this.getMyStoresUseCaseProvider = getMyStoresUseCaseProvider;
  }

  @Override
  public StoreSelectViewModel get() {
    // The raw Provider returns Object, so this cast throws ClassCastException if the provider
    // supplies another type.
    return newInstance((GetMyStoresUseCase) getMyStoresUseCaseProvider.get());
  }

  public static StoreSelectViewModel_Factory create(
      Provider getMyStoresUseCaseProvider) {
    return new StoreSelectViewModel_Factory(getMyStoresUseCaseProvider);
  }

  public static StoreSelectViewModel newInstance(GetMyStoresUseCase getMyStoresUseCase) {
    return new StoreSelectViewModel(getMyStoresUseCase);
  }
}
