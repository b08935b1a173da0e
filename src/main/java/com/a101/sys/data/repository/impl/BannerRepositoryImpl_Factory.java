/*
 * Supplies BannerRepositoryImpl objects to Dagger from a provider of the remote data source. Every
 * get builds a new repository from whatever the provider returns at that moment.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.BannerRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BannerRepositoryImpl_Factory implements Factory {
  private final Provider bannerRemoteDataSourceProvider;

  public BannerRepositoryImpl_Factory(
      Provider bannerRemoteDataSourceProvider) {
    this.bannerRemoteDataSourceProvider = bannerRemoteDataSourceProvider;
  }

  @Override
  public BannerRepositoryImpl get() {
    // The provider is untyped, so a value that is not a BannerRemoteDataSource fails at this cast.
    return newInstance((BannerRemoteDataSource) bannerRemoteDataSourceProvider.get());
  }

  public static BannerRepositoryImpl_Factory create(
      Provider bannerRemoteDataSourceProvider) {
    return new BannerRepositoryImpl_Factory(bannerRemoteDataSourceProvider);
  }

  /**
   * Builds the repository directly from a data source the caller already holds.
   */
  public static BannerRepositoryImpl newInstance(BannerRemoteDataSource bannerRemoteDataSource) {
    return new BannerRepositoryImpl(bannerRemoteDataSource);
  }
}
