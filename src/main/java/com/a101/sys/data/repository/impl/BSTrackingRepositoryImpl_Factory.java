/*
 * Supplies BSTrackingRepositoryImpl objects to Dagger from a provider of the remote data source.
 * Each get asks the provider again and builds a new repository through newInstance, while create
 * only stores the provider.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.BSTrackingRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BSTrackingRepositoryImpl_Factory implements Factory {
  private final Provider bsTrackingRemoteDataSourceProvider;

  public BSTrackingRepositoryImpl_Factory(
      Provider bsTrackingRemoteDataSourceProvider) {
    // The provider is only stored here; it is first called inside get, so creating the factory
    // builds nothing.
    this.bsTrackingRemoteDataSourceProvider = bsTrackingRemoteDataSourceProvider;
  }

  @Override
  public BSTrackingRepositoryImpl get() {
    // This provider must yield a BSTrackingRemoteDataSource or the cast throws.
    return newInstance((BSTrackingRemoteDataSource) bsTrackingRemoteDataSourceProvider.get());
  }

  public static BSTrackingRepositoryImpl_Factory create(
      Provider bsTrackingRemoteDataSourceProvider) {
    return new BSTrackingRepositoryImpl_Factory(bsTrackingRemoteDataSourceProvider);
  }

  /**
   * Lets a caller build the repository directly from a data source it already holds, without going
   * through a provider.
   */
  public static BSTrackingRepositoryImpl newInstance(
      BSTrackingRemoteDataSource bsTrackingRemoteDataSource) {
    return new BSTrackingRepositoryImpl(bsTrackingRemoteDataSource);
  }
}
