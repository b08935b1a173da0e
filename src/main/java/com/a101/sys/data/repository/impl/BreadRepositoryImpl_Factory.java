package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.BreadRemoteDataSource;

import q8.l;

import sb.a_2;

/**
 * Builds BreadRepositoryImpl from a remote source and the value of gsonProvider; a new repository
 * on each get.
 */
public final class BreadRepositoryImpl_Factory implements a_2 {
  private final a_2 breadRemoteDataSourceProvider;

  private final a_2 gsonProvider;

  /**
   * Both parameters share one type, so their order is checked only by the casts in get.
   */
  public BreadRepositoryImpl_Factory(
      a_2 breadRemoteDataSourceProvider,
      a_2 gsonProvider) {
    this.breadRemoteDataSourceProvider = breadRemoteDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BreadRepositoryImpl get() {
    return newInstance((BreadRemoteDataSource) breadRemoteDataSourceProvider.get(), (l) gsonProvider.get());
  }

  public static BreadRepositoryImpl_Factory create(
      a_2 breadRemoteDataSourceProvider,
      a_2 gsonProvider) {
    return new BreadRepositoryImpl_Factory(breadRemoteDataSourceProvider, gsonProvider);
  }

  public static BreadRepositoryImpl newInstance(BreadRemoteDataSource breadRemoteDataSource,
      l gson) {
    return new BreadRepositoryImpl(breadRemoteDataSource, gson);
  }
}
