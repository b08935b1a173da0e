package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.BSTrackingRemoteDataSource;

import sb.a_2;

/**
 * Supplies BSTrackingRepositoryImpl; each get builds a new one.
 */
public final class BSTrackingRepositoryImpl_Factory implements a_2 {
  private final a_2 storeRemoteDataSourceProvider;

  public BSTrackingRepositoryImpl_Factory(
      a_2 storeRemoteDataSourceProvider) {
    this.storeRemoteDataSourceProvider = storeRemoteDataSourceProvider;
  }

  @Override
  public BSTrackingRepositoryImpl get() {
    // Despite its store naming, this provider must yield a BSTrackingRemoteDataSource or the cast
    // throws.
    return newInstance((BSTrackingRemoteDataSource) storeRemoteDataSourceProvider.get());
  }

  public static BSTrackingRepositoryImpl_Factory create(
      a_2 storeRemoteDataSourceProvider) {
    return new BSTrackingRepositoryImpl_Factory(storeRemoteDataSourceProvider);
  }

  public static BSTrackingRepositoryImpl newInstance(
      BSTrackingRemoteDataSource storeRemoteDataSource) {
    return new BSTrackingRepositoryImpl(storeRemoteDataSource);
  }
}
