/*
 * Builds WastageRegisterStoreSelectViewModel for Dagger from a Provider of GetMyStoresUseCase.
 * Each get call asks the stored provider for a use case and passes it to newInstance, which calls
 * the view model constructor. newInstance can be called directly when a use case is already
 * available.
 */
package com.a101.sys.features.screen.wastage.register.storeselect;

import com.a101.sys.domain.usecase.store.GetMyStoresUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WastageRegisterStoreSelectViewModel_Factory implements Factory {
  private final Provider getMyStoresUseCaseProvider;

  public WastageRegisterStoreSelectViewModel_Factory(
      Provider getMyStoresUseCaseProvider) {
    this.getMyStoresUseCaseProvider = getMyStoresUseCaseProvider;
  }

  @Override
  public WastageRegisterStoreSelectViewModel get() {
    // The raw Provider returns Object, so this cast throws ClassCastException if the provider
    // yields anything other than a GetMyStoresUseCase.
    return newInstance((GetMyStoresUseCase) getMyStoresUseCaseProvider.get());
  }

  public static WastageRegisterStoreSelectViewModel_Factory create(
      Provider getMyStoresUseCaseProvider) {
    return new WastageRegisterStoreSelectViewModel_Factory(getMyStoresUseCaseProvider);
  }

  public static WastageRegisterStoreSelectViewModel newInstance(
      GetMyStoresUseCase getMyStoresUseCase) {
    return new WastageRegisterStoreSelectViewModel(getMyStoresUseCase);
  }
}
