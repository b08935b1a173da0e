/*
 * Builds InventoryStoreSelectScreenViewModel objects as a Dagger Factory from a
 * GetContinuallylInventoryUseCase and a NetworkUtil. create() stores a provider for each; every
 * get() pulls one value from both and forwards them to newInstance, which calls the constructor,
 * so callers holding ready values can use newInstance directly.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.stores;

import com.a101.sys.data.remote.utils.NetworkUtil;
import com.a101.sys.domain.usecase.reports.inventorysales.GetContinuallylInventoryUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InventoryStoreSelectScreenViewModel_Factory implements Factory<InventoryStoreSelectScreenViewModel> {
  private final Provider<GetContinuallylInventoryUseCase> inventoryUseCaseProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public InventoryStoreSelectScreenViewModel_Factory(
      Provider<GetContinuallylInventoryUseCase> inventoryUseCaseProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.inventoryUseCaseProvider = inventoryUseCaseProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public InventoryStoreSelectScreenViewModel get() {
    // Builds a new view model on each call; the two providers are queried in constructor argument
    // order, use case first.
    return newInstance(inventoryUseCaseProvider.get(), networkUtilProvider.get());
  }

  public static InventoryStoreSelectScreenViewModel_Factory create(
      Provider<GetContinuallylInventoryUseCase> inventoryUseCaseProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new InventoryStoreSelectScreenViewModel_Factory(inventoryUseCaseProvider, networkUtilProvider);
  }

  public static InventoryStoreSelectScreenViewModel newInstance(
      GetContinuallylInventoryUseCase inventoryUseCase, NetworkUtil networkUtil) {
    return new InventoryStoreSelectScreenViewModel(inventoryUseCase, networkUtil);
  }
}
