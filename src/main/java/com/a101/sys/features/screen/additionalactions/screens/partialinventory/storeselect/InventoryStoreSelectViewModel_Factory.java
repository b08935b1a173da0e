/*
 * Builds InventoryStoreSelectViewModel instances for Dagger from one injected GetMyStoresUseCase
 * provider. create() wraps the provider in a new factory, and get() resolves it and hands the
 * result to newInstance(), which calls the view model constructor directly.
 */
package com.a101.sys.features.screen.additionalactions.screens.partialinventory.storeselect;

import com.a101.sys.domain.usecase.store.GetMyStoresUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InventoryStoreSelectViewModel_Factory implements Factory {
  /**
   * Raw Provider, so its result is cast to GetMyStoresUseCase only when get() runs.
   */
  private final Provider getMyStoresUseCaseProvider;

  public InventoryStoreSelectViewModel_Factory(
      Provider getMyStoresUseCaseProvider) {
    this.getMyStoresUseCaseProvider = getMyStoresUseCaseProvider;
  }

  @Override
  public InventoryStoreSelectViewModel get() {
    return newInstance((GetMyStoresUseCase) getMyStoresUseCaseProvider.get());
  }

  public static InventoryStoreSelectViewModel_Factory create(
      Provider getMyStoresUseCaseProvider) {
    return new InventoryStoreSelectViewModel_Factory(getMyStoresUseCaseProvider);
  }

  public static InventoryStoreSelectViewModel newInstance(GetMyStoresUseCase getMyStoresUseCase) {
    return new InventoryStoreSelectViewModel(getMyStoresUseCase);
  }
}
