package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.InventoryService;
import com.a101.sys.data.remote.source.InventoryRemoteDataSource;

import sb.a_2;

import w6.G7_2;

/**
 * Builds an InventoryRemoteDataSource from an InventoryService provider. Nothing is stored, so
 * each get() resolves the service and calls the module again.
 */
public final class InventoryModule_ProvideInventoryRemoteDataSourceFactory implements a_2 {
  private final InventoryModule module;

  private final a_2 serviceProvider;

  public InventoryModule_ProvideInventoryRemoteDataSourceFactory(InventoryModule module,
      a_2 serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InventoryRemoteDataSource get() {
    return provideInventoryRemoteDataSource(module, (InventoryService) serviceProvider.get());
  }

  public static InventoryModule_ProvideInventoryRemoteDataSourceFactory create(
      InventoryModule module, a_2 serviceProvider) {
    return new InventoryModule_ProvideInventoryRemoteDataSourceFactory(module, serviceProvider);
  }

  /**
   * Static, so the module method can be reached with a service already in hand.
   */
  public static InventoryRemoteDataSource provideInventoryRemoteDataSource(InventoryModule instance,
      InventoryService service) {
    InventoryRemoteDataSource source = instance.provideInventoryRemoteDataSource(service);
    G7_2.b(source);
    return source;
  }
}
