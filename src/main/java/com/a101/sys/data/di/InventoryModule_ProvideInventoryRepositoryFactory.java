/*
 * Supplies an InventoryRepository from one InventoryRemoteDataSource. get() reads the data source
 * from its provider on each call and passes it, with the InventoryModule, to the static
 * provideInventoryRepository. That method holds the module call and the non-null check, so direct
 * callers get the same guarantee without a provider.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.InventoryRemoteDataSource;
import com.a101.sys.domain.repository.InventoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InventoryModule_ProvideInventoryRepositoryFactory implements Factory {
  private final InventoryModule module;

  private final Provider inventoryRemoteDataSourceProvider;

  public InventoryModule_ProvideInventoryRepositoryFactory(InventoryModule module,
      Provider inventoryRemoteDataSourceProvider) {
    this.module = module;
    this.inventoryRemoteDataSourceProvider = inventoryRemoteDataSourceProvider;
  }

  @Override
  public InventoryRepository get() {
    // Throws ClassCastException here if the provider yields another type.
    return provideInventoryRepository(module, (InventoryRemoteDataSource) inventoryRemoteDataSourceProvider.get());
  }

  public static InventoryModule_ProvideInventoryRepositoryFactory create(InventoryModule module,
      Provider inventoryRemoteDataSourceProvider) {
    return new InventoryModule_ProvideInventoryRepositoryFactory(module, inventoryRemoteDataSourceProvider);
  }

  public static InventoryRepository provideInventoryRepository(InventoryModule instance,
      InventoryRemoteDataSource inventoryRemoteDataSource) {
    InventoryRepository repository = instance.provideInventoryRepository(inventoryRemoteDataSource);
    // A null repository from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
