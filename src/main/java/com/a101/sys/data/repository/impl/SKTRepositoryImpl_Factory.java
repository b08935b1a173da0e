/*
 * Dagger Factory for SKTRepositoryImpl that resolves its single SKTRemoteDataSource from the
 * stored provider on each get() and passes it to newInstance.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.SKTRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SKTRepositoryImpl_Factory implements Factory<SKTRepositoryImpl> {
  private final Provider<SKTRemoteDataSource> sktRemoteDataSourceProvider;

  public SKTRepositoryImpl_Factory(Provider<SKTRemoteDataSource> sktRemoteDataSourceProvider) {
    // Stored without resolving or null-checking; any failure of the provider appears only when
    // get() runs.
    this.sktRemoteDataSourceProvider = sktRemoteDataSourceProvider;
  }

  @Override
  public SKTRepositoryImpl get() {
    return newInstance(sktRemoteDataSourceProvider.get());
  }

  public static SKTRepositoryImpl_Factory create(
      Provider<SKTRemoteDataSource> sktRemoteDataSourceProvider) {
    return new SKTRepositoryImpl_Factory(sktRemoteDataSourceProvider);
  }

  /**
   * Direct construction with an already obtained data source.
   */
  public static SKTRepositoryImpl newInstance(SKTRemoteDataSource sktRemoteDataSource) {
    return new SKTRepositoryImpl(sktRemoteDataSource);
  }
}
