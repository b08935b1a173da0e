/*
 * Creates an InventorySalesViewModel for Dagger from a sales data use case provider and a
 * SavedStateHandle provider. create() wraps the providers without resolving them, and get() pulls
 * from both and passes the results to newInstance.
 */
package com.a101.sys.features.screen.reports.inventory;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.inventorysales.GetInventorySalesDataUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InventorySalesViewModel_Factory implements Factory {
  /**
   * Named for an inventory report use case, but get() casts its value to
   * GetInventorySalesDataUseCase.
   */
  private final Provider getInventoryReportDataUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public InventorySalesViewModel_Factory(
      Provider getInventoryReportDataUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.getInventoryReportDataUseCaseProvider = getInventoryReportDataUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves both providers on every call and casts each raw Object result; a provider of the
   * wrong type throws ClassCastException here.
   */
  @Override
  public InventorySalesViewModel get() {
    return newInstance((GetInventorySalesDataUseCase) getInventoryReportDataUseCaseProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static InventorySalesViewModel_Factory create(
      Provider getInventoryReportDataUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new InventorySalesViewModel_Factory(getInventoryReportDataUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path for callers that already have both dependencies.
   */
  public static InventorySalesViewModel newInstance(
      GetInventorySalesDataUseCase getInventoryReportDataUseCase, SavedStateHandle savedStateHandle) {
    return new InventorySalesViewModel(getInventoryReportDataUseCase, savedStateHandle);
  }
}
