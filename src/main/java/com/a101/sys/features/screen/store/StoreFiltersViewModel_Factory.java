/*
 * Makes StoreFiltersViewModel objects. The stored provider yields a GetStoreFiltersUseCase on each
 * get(), and that use case is passed through newInstance to the constructor. create() wraps the
 * factory constructor.
 */
package com.a101.sys.features.screen.store;

import com.a101.sys.domain.usecase.store.GetStoreFiltersUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreFiltersViewModel_Factory implements Factory {
  private final Provider getStoreFiltersUseCaseProvider;

  public StoreFiltersViewModel_Factory(
      Provider getStoreFiltersUseCaseProvider) {
    this.getStoreFiltersUseCaseProvider = getStoreFiltersUseCaseProvider;
  }

  @Override
  public StoreFiltersViewModel get() {
    // The cast on the raw provider result throws ClassCastException if the binding has another
    // type. Every call builds a new view model.
    return newInstance((GetStoreFiltersUseCase) getStoreFiltersUseCaseProvider.get());
  }

  public static StoreFiltersViewModel_Factory create(
      Provider getStoreFiltersUseCaseProvider) {
    return new StoreFiltersViewModel_Factory(getStoreFiltersUseCaseProvider);
  }

  public static StoreFiltersViewModel newInstance(
      GetStoreFiltersUseCase getStoreFiltersUseCase) {
    return new StoreFiltersViewModel(getStoreFiltersUseCase);
  }
}
