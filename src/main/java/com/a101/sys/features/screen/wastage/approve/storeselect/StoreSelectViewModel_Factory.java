/*
 * Creates StoreSelectViewModel from a single GetMyStoresUseCase provider: get fetches the use
 * case, casts it and passes it to newInstance, which calls the constructor anew each time, so
 * every get returns a fresh view model.
 */
package com.a101.sys.features.screen.wastage.approve.storeselect;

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
    // A provider bound to another type fails this cast at runtime.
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
