/*
 * Builds InventoryPlanViewModel objects as a Dagger Factory: create() stores a provider of
 * GetContinuallylInventoryUseCase, and each get() pulls one use case from it and hands it to
 * newInstance, which calls the constructor.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.plan;

import com.a101.sys.domain.usecase.reports.inventorysales.GetContinuallylInventoryUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InventoryPlanViewModel_Factory implements Factory<InventoryPlanViewModel> {
  private final Provider<GetContinuallylInventoryUseCase> inventoryUseCaseProvider;

  public InventoryPlanViewModel_Factory(
      Provider<GetContinuallylInventoryUseCase> inventoryUseCaseProvider) {
    this.inventoryUseCaseProvider = inventoryUseCaseProvider;
  }

  @Override
  public InventoryPlanViewModel get() {
    // Returns a new view model on every call; whether the use case is shared depends on the
    // provider.
    return newInstance(inventoryUseCaseProvider.get());
  }

  public static InventoryPlanViewModel_Factory create(
      Provider<GetContinuallylInventoryUseCase> inventoryUseCaseProvider) {
    return new InventoryPlanViewModel_Factory(inventoryUseCaseProvider);
  }

  public static InventoryPlanViewModel newInstance(
      GetContinuallylInventoryUseCase inventoryUseCase) {
    return new InventoryPlanViewModel(inventoryUseCase);
  }
}
