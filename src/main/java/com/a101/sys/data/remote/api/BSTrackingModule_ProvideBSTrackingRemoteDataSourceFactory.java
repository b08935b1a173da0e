/*
 * Supplies a BSTrackingRemoteDataSource to Dagger by passing a BSTrackingService and a
 * BSTrackingLocalDataSource to BSTrackingModule. On each get(), both dependencies are pulled from
 * their providers and cast to their types. They are then handed to the static provide method,
 * which rejects a null result from the module. The factory holds no built instance, so repeated
 * get() calls each ask the module again.
 */
package com.a101.sys.data.remote.api;

import com.a101.sys.data.local.source.BSTrackingLocalDataSource;
import com.a101.sys.data.remote.source.BSTrackingRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BSTrackingModule_ProvideBSTrackingRemoteDataSourceFactory implements Factory {
  private final BSTrackingModule module;

  private final Provider bsTrackingServiceProvider;

  /**
   * Untyped provider whose value is cast to BSTrackingLocalDataSource at get() time.
   */
  private final Provider bsTrackingLocalDataSourceProvider;

  public BSTrackingModule_ProvideBSTrackingRemoteDataSourceFactory(BSTrackingModule module,
      Provider bsTrackingServiceProvider,
      Provider bsTrackingLocalDataSourceProvider) {
    this.module = module;
    this.bsTrackingServiceProvider = bsTrackingServiceProvider;
    this.bsTrackingLocalDataSourceProvider = bsTrackingLocalDataSourceProvider;
  }

  @Override
  public BSTrackingRemoteDataSource get() {
    // The service provider is queried before the local data source provider, and each is asked
    // once per get(). A provider that builds new objects therefore gives each remote data source
    // its own dependencies.
    return provideBSTrackingRemoteDataSource(module, (BSTrackingService) bsTrackingServiceProvider.get(),
        (BSTrackingLocalDataSource) bsTrackingLocalDataSourceProvider.get());
  }

  public static BSTrackingModule_ProvideBSTrackingRemoteDataSourceFactory create(
      BSTrackingModule module, Provider bsTrackingServiceProvider,
      Provider bsTrackingLocalDataSourceProvider) {
    // Stores both providers without calling them, so dependencies are resolved lazily when get()
    // runs.
    return new BSTrackingModule_ProvideBSTrackingRemoteDataSourceFactory(module, bsTrackingServiceProvider, bsTrackingLocalDataSourceProvider);
  }

  /**
   * Passes the module's result through Preconditions.checkNotNullFromProvides and then returns it, exactly as the get() path does.
   */
  public static BSTrackingRemoteDataSource provideBSTrackingRemoteDataSource(
      BSTrackingModule instance, BSTrackingService bsTrackingService,
      BSTrackingLocalDataSource bsTrackingLocalDataSource) {
    BSTrackingRemoteDataSource dataSource = instance.provideBSTrackingRemoteDataSource(bsTrackingService, bsTrackingLocalDataSource);
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}
