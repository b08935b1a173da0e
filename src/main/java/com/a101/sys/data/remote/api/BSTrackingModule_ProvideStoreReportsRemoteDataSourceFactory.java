package com.a101.sys.data.remote.api;

import com.a101.sys.data.local.source.BSTrackingLocalDataSource;
import com.a101.sys.data.remote.source.BSTrackingRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the remote data source from two providers, both read again on every get().
 */
public final class BSTrackingModule_ProvideStoreReportsRemoteDataSourceFactory implements Factory {
  private final BSTrackingModule module;

  private final Provider storeReportsServiceProvider;

  private final Provider bsTrackingLocalDataSourceProvider;

  public BSTrackingModule_ProvideStoreReportsRemoteDataSourceFactory(BSTrackingModule module,
      Provider storeReportsServiceProvider,
      Provider bsTrackingLocalDataSourceProvider) {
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
      BSTrackingModule module, Provider storeReportsServiceProvider,
      Provider bsTrackingLocalDataSourceProvider) {
    return new BSTrackingModule_ProvideStoreReportsRemoteDataSourceFactory(module, storeReportsServiceProvider, bsTrackingLocalDataSourceProvider);
  }

  /**
   * Passes the module's result through Preconditions.checkNotNullFromProvides and then returns it, exactly as the get() path does.
   */
  public static BSTrackingRemoteDataSource provideStoreReportsRemoteDataSource(
      BSTrackingModule instance, BSTrackingService storeReportsService,
      BSTrackingLocalDataSource bsTrackingLocalDataSource) {
    BSTrackingRemoteDataSource dataSource = instance.provideStoreReportsRemoteDataSource(storeReportsService, bsTrackingLocalDataSource);
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}
