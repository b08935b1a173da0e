package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.BSTrackingRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies BSTrackingRepositoryImpl; each get builds a new one.
 */
public final class BSTrackingRepositoryImpl_Factory implements Factory {
  private final Provider storeRemoteDataSourceProvider;

  public BSTrackingRepositoryImpl_Factory(
      Provider storeRemoteDataSourceProvider) {
    this.storeRemoteDataSourceProvider = storeRemoteDataSourceProvider;
  }

  @Override
  public BSTrackingRepositoryImpl get() {
    // Despite its store naming, this provider must yield a BSTrackingRemoteDataSource or the cast
    // throws.
    return newInstance((BSTrackingRemoteDataSource) storeRemoteDataSourceProvider.get());
  }

  public static BSTrackingRepositoryImpl_Factory create(
      Provider storeRemoteDataSourceProvider) {
    return new BSTrackingRepositoryImpl_Factory(storeRemoteDataSourceProvider);
  }

  public static BSTrackingRepositoryImpl newInstance(
      BSTrackingRemoteDataSource storeRemoteDataSource) {
    return new BSTrackingRepositoryImpl(storeRemoteDataSource);
  }
}
