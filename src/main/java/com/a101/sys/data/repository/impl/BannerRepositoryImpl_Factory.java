package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.BannerRemoteDataSource;

import sb.a_2;

/**
 * Supplies BannerRepositoryImpl from a remote-source provider; each get constructs a new
 * repository.
 */
public final class BannerRepositoryImpl_Factory implements a_2 {
  private final a_2 bannerRemoteDataSourceProvider;

  public BannerRepositoryImpl_Factory(
      a_2 bannerRemoteDataSourceProvider) {
    this.bannerRemoteDataSourceProvider = bannerRemoteDataSourceProvider;
  }

  @Override
  public BannerRepositoryImpl get() {
    return newInstance((BannerRemoteDataSource) bannerRemoteDataSourceProvider.get());
  }

  public static BannerRepositoryImpl_Factory create(
      a_2 bannerRemoteDataSourceProvider) {
    return new BannerRepositoryImpl_Factory(bannerRemoteDataSourceProvider);
  }

  /**
   * Direct construction for callers that already hold the data source.
   */
  public static BannerRepositoryImpl newInstance(BannerRemoteDataSource bannerRemoteDataSource) {
    return new BannerRepositoryImpl(bannerRemoteDataSource);
  }
}
