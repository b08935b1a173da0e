/*
 * Supplies an InventoryRemoteDataSource. get() takes an InventoryService from serviceProvider,
 * casts it and passes it, with the InventoryModule, to the static
 * provideInventoryRemoteDataSource, which asks the module and checks for null. create() stores the
 * module and provider for later get() calls.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.InventoryService;
import com.a101.sys.data.remote.source.InventoryRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InventoryModule_ProvideInventoryRemoteDataSourceFactory implements Factory {
  private final InventoryModule module;

  /**
   * Must supply InventoryService instances, or the cast in get() throws ClassCastException.
   */
  private final Provider serviceProvider;

  public InventoryModule_ProvideInventoryRemoteDataSourceFactory(InventoryModule module,
      Provider serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InventoryRemoteDataSource get() {
    return provideInventoryRemoteDataSource(module, (InventoryService) serviceProvider.get());
  }

  public static InventoryModule_ProvideInventoryRemoteDataSourceFactory create(
      InventoryModule module, Provider serviceProvider) {
    return new InventoryModule_ProvideInventoryRemoteDataSourceFactory(module, serviceProvider);
  }

  public static InventoryRemoteDataSource provideInventoryRemoteDataSource(InventoryModule instance,
      InventoryService service) {
    InventoryRemoteDataSource source = instance.provideInventoryRemoteDataSource(service);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
