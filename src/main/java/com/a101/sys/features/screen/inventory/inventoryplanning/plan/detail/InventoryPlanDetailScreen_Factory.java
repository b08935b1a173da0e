/*
 * Builds InventoryPlanDetailScreen objects as a Dagger Factory that needs two inputs, a
 * GetContinuallylInventoryUseCase and a SavedStateHandle. create() stores a provider for each, and
 * every get() pulls one value from both and passes them to newInstance, which calls the
 * constructor; newInstance can also be called directly with ready values.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.plan.detail;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.inventorysales.GetContinuallylInventoryUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InventoryPlanDetailScreen_Factory implements Factory<InventoryPlanDetailScreen> {
  private final Provider<GetContinuallylInventoryUseCase> inventoryUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InventoryPlanDetailScreen_Factory(
      Provider<GetContinuallylInventoryUseCase> inventoryUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.inventoryUseCaseProvider = inventoryUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InventoryPlanDetailScreen get() {
    // Queries both providers on every call, use case first, matching the constructor's argument
    // order.
    return newInstance(inventoryUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static InventoryPlanDetailScreen_Factory create(
      Provider<GetContinuallylInventoryUseCase> inventoryUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InventoryPlanDetailScreen_Factory(inventoryUseCaseProvider, savedStateHandleProvider);
  }

  public static InventoryPlanDetailScreen newInstance(
      GetContinuallylInventoryUseCase inventoryUseCase, SavedStateHandle savedStateHandle) {
    return new InventoryPlanDetailScreen(inventoryUseCase, savedStateHandle);
  }
}
