package com.a101.sys.data.repository.impl;

import com.a101.sys.data.local.source.AsdosLiveInventoryLocalDataSource;
import com.a101.sys.data.remote.source.AsdosLiveInventoryRemoteDataSource;

import sb.a_2;

/**
 * Builds AsdosLiveInventoryRepositoryImpl from remote and local data-source providers; every get
 * constructs a new repository.
 */
public final class AsdosLiveInventoryRepositoryImpl_Factory implements a_2 {
  private final a_2 asdosLiveInventoryRemoteDataSourceProvider;

  private final a_2 asdosLiveInventoryLocalDataSourceProvider;

  /**
   * Remote comes first, local second; both share one parameter type, so a swap compiles and
   * surfaces as a cast failure in get.
   */
  public AsdosLiveInventoryRepositoryImpl_Factory(
      a_2 asdosLiveInventoryRemoteDataSourceProvider,
      a_2 asdosLiveInventoryLocalDataSourceProvider) {
    this.asdosLiveInventoryRemoteDataSourceProvider = asdosLiveInventoryRemoteDataSourceProvider;
    this.asdosLiveInventoryLocalDataSourceProvider = asdosLiveInventoryLocalDataSourceProvider;
  }

  @Override
  public AsdosLiveInventoryRepositoryImpl get() {
    return newInstance((AsdosLiveInventoryRemoteDataSource) asdosLiveInventoryRemoteDataSourceProvider.get(), (AsdosLiveInventoryLocalDataSource) asdosLiveInventoryLocalDataSourceProvider.get());
  }

  public static AsdosLiveInventoryRepositoryImpl_Factory create(
      a_2 asdosLiveInventoryRemoteDataSourceProvider,
      a_2 asdosLiveInventoryLocalDataSourceProvider) {
    return new AsdosLiveInventoryRepositoryImpl_Factory(asdosLiveInventoryRemoteDataSourceProvider, asdosLiveInventoryLocalDataSourceProvider);
  }

  /**
   * Direct construction for callers already holding both sources.
   */
  public static AsdosLiveInventoryRepositoryImpl newInstance(
      AsdosLiveInventoryRemoteDataSource asdosLiveInventoryRemoteDataSource,
      AsdosLiveInventoryLocalDataSource asdosLiveInventoryLocalDataSource) {
    return new AsdosLiveInventoryRepositoryImpl(asdosLiveInventoryRemoteDataSource, asdosLiveInventoryLocalDataSource);
  }
}
