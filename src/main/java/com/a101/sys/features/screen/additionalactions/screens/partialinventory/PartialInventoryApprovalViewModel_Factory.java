/*
 * Supplies PartialInventoryApprovalViewModel instances to Dagger from a SavedStateHandle provider
 * and an InventoryRepository provider. get() resolves both and hands them to newInstance, which
 * calls the constructor directly, and create() only wraps the two providers in a new factory.
 */
package com.a101.sys.features.screen.additionalactions.screens.partialinventory;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.repository.InventoryRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PartialInventoryApprovalViewModel_Factory implements Factory<PartialInventoryApprovalViewModel> {
  /**
   * Resolved on every get() together with the repository, so each view model receives whatever
   * handle this provider returns at the moment it is created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  public PartialInventoryApprovalViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
  }

  @Override
  public PartialInventoryApprovalViewModel get() {
    // The handle comes first and the repository second, matching the parameter order of
    // newInstance.
    return newInstance(savedStateHandleProvider.get(), inventoryRepositoryProvider.get());
  }

  public static PartialInventoryApprovalViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InventoryRepository> inventoryRepositoryProvider) {
    return new PartialInventoryApprovalViewModel_Factory(savedStateHandleProvider, inventoryRepositoryProvider);
  }

  public static PartialInventoryApprovalViewModel newInstance(SavedStateHandle savedStateHandle,
      InventoryRepository inventoryRepository) {
    return new PartialInventoryApprovalViewModel(savedStateHandle, inventoryRepository);
  }
}
