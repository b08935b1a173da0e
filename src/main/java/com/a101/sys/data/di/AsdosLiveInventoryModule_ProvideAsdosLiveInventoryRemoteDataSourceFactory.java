package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.AsdosLiveInventoryService;
import com.a101.sys.data.remote.source.AsdosLiveInventoryRemoteDataSource;

import sb.a_2;

import w6.G7_2;

/**
 * Builds an AsdosLiveInventoryRemoteDataSource through the module from the service held by
 * asdosLiveInventoryServiceProvider.
 */
public final class AsdosLiveInventoryModule_ProvideAsdosLiveInventoryRemoteDataSourceFactory implements a_2 {
  private final AsdosLiveInventoryModule module;

  private final a_2 asdosLiveInventoryServiceProvider;

  /**
   * Only stores references. The service is not resolved until get, so construction never touches
   * the provider.
   */
  public AsdosLiveInventoryModule_ProvideAsdosLiveInventoryRemoteDataSourceFactory(
      AsdosLiveInventoryModule module,
      a_2 asdosLiveInventoryServiceProvider) {
    this.module = module;
    this.asdosLiveInventoryServiceProvider = asdosLiveInventoryServiceProvider;
  }

  @Override
  public AsdosLiveInventoryRemoteDataSource get() {
    return provideAsdosLiveInventoryRemoteDataSource(module, (AsdosLiveInventoryService) asdosLiveInventoryServiceProvider.get());
  }

  public static AsdosLiveInventoryModule_ProvideAsdosLiveInventoryRemoteDataSourceFactory create(
      AsdosLiveInventoryModule module,
      a_2 asdosLiveInventoryServiceProvider) {
    return new AsdosLiveInventoryModule_ProvideAsdosLiveInventoryRemoteDataSourceFactory(module, asdosLiveInventoryServiceProvider);
  }

  public static AsdosLiveInventoryRemoteDataSource provideAsdosLiveInventoryRemoteDataSource(
      AsdosLiveInventoryModule instance,
      AsdosLiveInventoryService asdosLiveInventoryService) {
    // The module's return value goes through G7_2.b; if that throws, nothing is returned.
    AsdosLiveInventoryRemoteDataSource remoteDataSource = instance.provideAsdosLiveInventoryRemoteDataSource(asdosLiveInventoryService);
    G7_2.b(remoteDataSource);
    return remoteDataSource;
  }
}
