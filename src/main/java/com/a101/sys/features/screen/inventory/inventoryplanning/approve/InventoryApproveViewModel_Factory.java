/*
 * Builds an InventoryApproveViewModel from an inventory use case and a SavedStateHandle, one
 * provider for each. It asks both providers again on every get call. The create method wraps two
 * providers in a new factory, and newInstance builds directly from ready values.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.approve;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.inventorysales.GetContinuallylInventoryUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InventoryApproveViewModel_Factory implements Factory {
  private final Provider inventoryUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public InventoryApproveViewModel_Factory(
      Provider inventoryUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.inventoryUseCaseProvider = inventoryUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * The casts are needed because the providers are raw types. A provider that returns the wrong
   * type fails here with ClassCastException, before the view model is built.
   */
  @Override
  public InventoryApproveViewModel get() {
    return newInstance((GetContinuallylInventoryUseCase) inventoryUseCaseProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static InventoryApproveViewModel_Factory create(
      Provider inventoryUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new InventoryApproveViewModel_Factory(inventoryUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * The argument order matches the InventoryApproveViewModel constructor: the use case comes
   * first, then the SavedStateHandle.
   */
  public static InventoryApproveViewModel newInstance(
      GetContinuallylInventoryUseCase inventoryUseCase, SavedStateHandle savedStateHandle) {
    return new InventoryApproveViewModel(inventoryUseCase, savedStateHandle);
  }
}
