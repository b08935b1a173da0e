/*
 * Dagger Factory creating WastageRepositoryImpl objects around a WastageRemoteDataSource that
 * get() fetches from the stored provider.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.WastageRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WastageRepositoryImpl_Factory implements Factory<WastageRepositoryImpl> {
  private final Provider<WastageRemoteDataSource> wastageRemoteDataSourceProvider;

  public WastageRepositoryImpl_Factory(
      Provider<WastageRemoteDataSource> wastageRemoteDataSourceProvider) {
    this.wastageRemoteDataSourceProvider = wastageRemoteDataSourceProvider;
  }

  @Override
  public WastageRepositoryImpl get() {
    // Resolution happens here rather than in the constructor, so an unavailable or null provider
    // fails only when a repository is requested.
    return newInstance(wastageRemoteDataSourceProvider.get());
  }

  public static WastageRepositoryImpl_Factory create(
      Provider<WastageRemoteDataSource> wastageRemoteDataSourceProvider) {
    return new WastageRepositoryImpl_Factory(wastageRemoteDataSourceProvider);
  }

  /**
   * Bypasses the provider for callers already holding a data source.
   */
  public static WastageRepositoryImpl newInstance(
      WastageRemoteDataSource wastageRemoteDataSource) {
    return new WastageRepositoryImpl(wastageRemoteDataSource);
  }
}
