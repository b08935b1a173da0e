/*
 * Dagger factory for InventoryRemoteDataSourceImpl: create keeps the InventoryService provider,
 * and each get reads it and builds the data source through newInstance.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.InventoryService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InventoryRemoteDataSourceImpl_Factory implements Factory {
  private final Provider inventoryServiceProvider;

  public InventoryRemoteDataSourceImpl_Factory(
      Provider inventoryServiceProvider) {
    this.inventoryServiceProvider = inventoryServiceProvider;
  }

  @Override
  public InventoryRemoteDataSourceImpl get() {
    // Fetches from the provider on every call; the cast throws ClassCastException if the value is
    // not an InventoryService.
    return newInstance((InventoryService) inventoryServiceProvider.get());
  }

  public static InventoryRemoteDataSourceImpl_Factory create(
      Provider inventoryServiceProvider) {
    return new InventoryRemoteDataSourceImpl_Factory(inventoryServiceProvider);
  }

  /**
   * Always returns a newly constructed data source.
   */
  public static InventoryRemoteDataSourceImpl newInstance(InventoryService inventoryService) {
    return new InventoryRemoteDataSourceImpl(inventoryService);
  }
}
