package com.a101.sys.data.remote.api;

import com.a101.sys.data.local.source.BSTrackingLocalDataSource;
import com.a101.sys.data.remote.source.BSTrackingRemoteDataSource;

import sb.a_2;

import w6.G7_2;

/**
 * Builds the remote data source from two providers, both read again on every get().
 */
public final class BSTrackingModule_ProvideStoreReportsRemoteDataSourceFactory implements a_2 {
  private final BSTrackingModule module;

  private final a_2 storeReportsServiceProvider;

  private final a_2 bsTrackingLocalDataSourceProvider;

  public BSTrackingModule_ProvideStoreReportsRemoteDataSourceFactory(BSTrackingModule module,
      a_2 storeReportsServiceProvider,
      a_2 bsTrackingLocalDataSourceProvider) {
    this.module = module;
    this.storeReportsServiceProvider = storeReportsServiceProvider;
    this.bsTrackingLocalDataSourceProvider = bsTrackingLocalDataSourceProvider;
  }

  @Override
  public BSTrackingRemoteDataSource get() {
    // The service comes first and the local source second, matching the module method's parameter
    // order. A provider of the wrong type fails on the cast.
    return provideStoreReportsRemoteDataSource(module, (BSTrackingService) storeReportsServiceProvider.get(),
        (BSTrackingLocalDataSource) bsTrackingLocalDataSourceProvider.get());
  }

  public static BSTrackingModule_ProvideStoreReportsRemoteDataSourceFactory create(
      BSTrackingModule module, a_2 storeReportsServiceProvider,
      a_2 bsTrackingLocalDataSourceProvider) {
    return new BSTrackingModule_ProvideStoreReportsRemoteDataSourceFactory(module, storeReportsServiceProvider, bsTrackingLocalDataSourceProvider);
  }

  /**
   * Passes the module's result through G7_2.b and then returns it, exactly as the get() path does.
   */
  public static BSTrackingRemoteDataSource provideStoreReportsRemoteDataSource(
      BSTrackingModule instance, BSTrackingService storeReportsService,
      BSTrackingLocalDataSource bsTrackingLocalDataSource) {
    BSTrackingRemoteDataSource dataSource = instance.provideStoreReportsRemoteDataSource(storeReportsService, bsTrackingLocalDataSource);
    G7_2.b(dataSource);
    return dataSource;
  }
}
