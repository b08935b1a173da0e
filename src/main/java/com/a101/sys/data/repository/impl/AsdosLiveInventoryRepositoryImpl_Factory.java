/*
 * Supplies AsdosLiveInventoryRepositoryImpl objects to Dagger from two providers, one for the
 * remote data source and one for the local one. The constructor and create only store the
 * providers. Each get queries both, remote first, and hands the results to newInstance, which
 * builds a new repository every time.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.local.source.AsdosLiveInventoryLocalDataSource;
import com.a101.sys.data.remote.source.AsdosLiveInventoryRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AsdosLiveInventoryRepositoryImpl_Factory implements Factory {
  /**
   * Both fields share the raw Provider type, so the compiler cannot catch a mix-up between the
   * remote and local providers.
   */
  private final Provider asdosLiveInventoryRemoteDataSourceProvider;

  private final Provider asdosLiveInventoryLocalDataSourceProvider;

  public AsdosLiveInventoryRepositoryImpl_Factory(
      Provider asdosLiveInventoryRemoteDataSourceProvider,
      Provider asdosLiveInventoryLocalDataSourceProvider) {
    this.asdosLiveInventoryRemoteDataSourceProvider = asdosLiveInventoryRemoteDataSourceProvider;
    this.asdosLiveInventoryLocalDataSourceProvider = asdosLiveInventoryLocalDataSourceProvider;
  }

  @Override
  public AsdosLiveInventoryRepositoryImpl get() {
    // Each result is cast to its expected source type. A provider passed in the wrong position
    // throws ClassCastException here, on the first get, and not at construction.
    return newInstance((AsdosLiveInventoryRemoteDataSource) asdosLiveInventoryRemoteDataSourceProvider.get(), (AsdosLiveInventoryLocalDataSource) asdosLiveInventoryLocalDataSourceProvider.get());
  }

  public static AsdosLiveInventoryRepositoryImpl_Factory create(
      Provider asdosLiveInventoryRemoteDataSourceProvider,
      Provider asdosLiveInventoryLocalDataSourceProvider) {
    return new AsdosLiveInventoryRepositoryImpl_Factory(asdosLiveInventoryRemoteDataSourceProvider, asdosLiveInventoryLocalDataSourceProvider);
  }

  /**
   * The parameter order is remote, then local, the same order the constructor and create use for
   * the providers.
   */
  public static AsdosLiveInventoryRepositoryImpl newInstance(
      AsdosLiveInventoryRemoteDataSource asdosLiveInventoryRemoteDataSource,
      AsdosLiveInventoryLocalDataSource asdosLiveInventoryLocalDataSource) {
    return new AsdosLiveInventoryRepositoryImpl(asdosLiveInventoryRemoteDataSource, asdosLiveInventoryLocalDataSource);
  }
}
