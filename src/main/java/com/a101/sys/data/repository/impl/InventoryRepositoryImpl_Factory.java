/*
 * Dagger Factory creating an InventoryRepositoryImpl from one InventoryRemoteDataSource, whose
 * provider is stored at construction and queried once per get().
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.InventoryRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InventoryRepositoryImpl_Factory implements Factory<InventoryRepositoryImpl> {
  private final Provider<InventoryRemoteDataSource> inventoryRemoteDataSourceProvider;

  public InventoryRepositoryImpl_Factory(
      Provider<InventoryRemoteDataSource> inventoryRemoteDataSourceProvider) {
    this.inventoryRemoteDataSourceProvider = inventoryRemoteDataSourceProvider;
  }

  @Override
  public InventoryRepositoryImpl get() {
    // No caching happens here: two get() calls run the constructor twice, and whether they share a
    // data source depends on what the provider returns.
    return newInstance(inventoryRemoteDataSourceProvider.get());
  }

  public static InventoryRepositoryImpl_Factory create(
      Provider<InventoryRemoteDataSource> inventoryRemoteDataSourceProvider) {
    return new InventoryRepositoryImpl_Factory(inventoryRemoteDataSourceProvider);
  }

  public static InventoryRepositoryImpl newInstance(
      InventoryRemoteDataSource inventoryRemoteDataSource) {
    return new InventoryRepositoryImpl(inventoryRemoteDataSource);
  }
}
