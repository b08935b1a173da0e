/*
 * Dagger Factory that creates StoreReportsRepositoryImpl instances from a
 * StoreReportsRemoteDataSource. The provider is only stored at construction and resolved inside
 * get(), which forwards the result to newInstance.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.StoreReportsRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreReportsRepositoryImpl_Factory implements Factory<StoreReportsRepositoryImpl> {
  private final Provider<StoreReportsRemoteDataSource> storeReportsRemoteDataSourceProvider;

  public StoreReportsRepositoryImpl_Factory(
      Provider<StoreReportsRemoteDataSource> storeReportsRemoteDataSourceProvider) {
    this.storeReportsRemoteDataSourceProvider = storeReportsRemoteDataSourceProvider;
  }

  @Override
  public StoreReportsRepositoryImpl get() {
    // Every call runs the constructor again, since the factory itself caches nothing.
    return newInstance(storeReportsRemoteDataSourceProvider.get());
  }

  public static StoreReportsRepositoryImpl_Factory create(
      Provider<StoreReportsRemoteDataSource> storeReportsRemoteDataSourceProvider) {
    return new StoreReportsRepositoryImpl_Factory(storeReportsRemoteDataSourceProvider);
  }

  /**
   * Same path get() uses, minus the provider.
   */
  public static StoreReportsRepositoryImpl newInstance(
      StoreReportsRemoteDataSource storeReportsRemoteDataSource) {
    return new StoreReportsRepositoryImpl(storeReportsRemoteDataSource);
  }
}
