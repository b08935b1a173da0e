/*
 * Supplies AcceptGoodRepositoryImpl objects to Dagger from two providers: a data source from the
 * remote package and one from the local package. Each get resolves both and builds a new
 * repository through newInstance, while create only stores the providers. The two providers have
 * the same raw type, so only their position keeps them apart.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.local.source.AcceptGoodLocalDataSource;
import com.a101.sys.data.remote.source.AcceptGoodDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AcceptGoodRepositoryImpl_Factory implements Factory {
  private final Provider acceptGoodDataSourceProvider;

  private final Provider acceptGoodLocalDataSourceProvider;

  public AcceptGoodRepositoryImpl_Factory(
      Provider acceptGoodDataSourceProvider,
      Provider acceptGoodLocalDataSourceProvider) {
    this.acceptGoodDataSourceProvider = acceptGoodDataSourceProvider;
    this.acceptGoodLocalDataSourceProvider = acceptGoodLocalDataSourceProvider;
  }

  @Override
  public AcceptGoodRepositoryImpl get() {
    // The remote provider is asked first and the local one second; each is cast to its expected
    // type, and a wrong type throws ClassCastException.
    return newInstance((AcceptGoodDataSource) acceptGoodDataSourceProvider.get(), (AcceptGoodLocalDataSource) acceptGoodLocalDataSourceProvider.get());
  }

  public static AcceptGoodRepositoryImpl_Factory create(
      Provider acceptGoodDataSourceProvider,
      Provider acceptGoodLocalDataSourceProvider) {
    return new AcceptGoodRepositoryImpl_Factory(acceptGoodDataSourceProvider, acceptGoodLocalDataSourceProvider);
  }

  /**
   * The parameter order is remote, then local, matching the constructor call below.
   */
  public static AcceptGoodRepositoryImpl newInstance(AcceptGoodDataSource acceptGoodDataSource,
      AcceptGoodLocalDataSource acceptGoodLocalDataSource) {
    return new AcceptGoodRepositoryImpl(acceptGoodDataSource, acceptGoodLocalDataSource);
  }
}
