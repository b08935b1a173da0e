package com.a101.sys.data.repository.impl;

import com.a101.sys.data.local.source.AcceptGoodLocalDataSource;
import com.a101.sys.data.remote.source.AcceptGoodDataSource;

import sb.a_2;

/**
 * Builds AcceptGoodRepositoryImpl from a remote and a local data source; a new repository on each
 * get.
 */
public final class AcceptGoodRepositoryImpl_Factory implements a_2 {
  private final a_2 acceptGoodDataSourceProvider;

  private final a_2 acceptGoodLocalDataSourceProvider;

  /**
   * Both parameters share one type; passing them in reverse compiles and fails only when get casts
   * them.
   */
  public AcceptGoodRepositoryImpl_Factory(
      a_2 acceptGoodDataSourceProvider,
      a_2 acceptGoodLocalDataSourceProvider) {
    this.acceptGoodDataSourceProvider = acceptGoodDataSourceProvider;
    this.acceptGoodLocalDataSourceProvider = acceptGoodLocalDataSourceProvider;
  }

  @Override
  public AcceptGoodRepositoryImpl get() {
    return newInstance((AcceptGoodDataSource) acceptGoodDataSourceProvider.get(), (AcceptGoodLocalDataSource) acceptGoodLocalDataSourceProvider.get());
  }

  public static AcceptGoodRepositoryImpl_Factory create(
      a_2 acceptGoodDataSourceProvider,
      a_2 acceptGoodLocalDataSourceProvider) {
    return new AcceptGoodRepositoryImpl_Factory(acceptGoodDataSourceProvider, acceptGoodLocalDataSourceProvider);
  }

  public static AcceptGoodRepositoryImpl newInstance(AcceptGoodDataSource acceptGoodDataSource,
      AcceptGoodLocalDataSource acceptGoodLocalDataSource) {
    return new AcceptGoodRepositoryImpl(acceptGoodDataSource, acceptGoodLocalDataSource);
  }
}
