/*
 * Dagger factory for BSTrackingRemoteDataSourceImpl, which needs two dependencies: a
 * BSTrackingService and a BSTrackingLocalDataSource. create and the constructor take the two
 * providers in that order, and get reads both and passes them to newInstance in the same order.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.local.source.BSTrackingLocalDataSource;
import com.a101.sys.data.remote.api.BSTrackingService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BSTrackingRemoteDataSourceImpl_Factory implements Factory {
  private final Provider bsTrackingServiceProvider;

  private final Provider bsTrackingLocalDataSourceProvider;

  public BSTrackingRemoteDataSourceImpl_Factory(
      Provider bsTrackingServiceProvider,
      Provider bsTrackingLocalDataSourceProvider) {
    this.bsTrackingServiceProvider = bsTrackingServiceProvider;
    this.bsTrackingLocalDataSourceProvider = bsTrackingLocalDataSourceProvider;
  }

  @Override
  public BSTrackingRemoteDataSourceImpl get() {
    // Both providers are raw, so swapping them in create compiles but fails here with
    // ClassCastException on the first cast.
    return newInstance((BSTrackingService) bsTrackingServiceProvider.get(),
        (BSTrackingLocalDataSource) bsTrackingLocalDataSourceProvider.get());
  }

  public static BSTrackingRemoteDataSourceImpl_Factory create(
      Provider bsTrackingServiceProvider,
      Provider bsTrackingLocalDataSourceProvider) {
    return new BSTrackingRemoteDataSourceImpl_Factory(bsTrackingServiceProvider, bsTrackingLocalDataSourceProvider);
  }

  /**
   * The service comes first and the local data source second, matching the constructor it calls;
   * each call returns a new instance.
   */
  public static BSTrackingRemoteDataSourceImpl newInstance(
      BSTrackingService bsTrackingService, BSTrackingLocalDataSource bsTrackingLocalDataSource) {
    return new BSTrackingRemoteDataSourceImpl(bsTrackingService, bsTrackingLocalDataSource);
  }
}
