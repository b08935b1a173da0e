/*
 * Supplies BreadRepositoryImpl objects to Dagger from providers of the remote data source and of a
 * Gson instance. Each get resolves both, data source first, and builds a new repository through
 * newInstance; create only stores the two providers.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.BreadRemoteDataSource;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BreadRepositoryImpl_Factory implements Factory {
  private final Provider breadRemoteDataSourceProvider;

  private final Provider gsonProvider;

  public BreadRepositoryImpl_Factory(
      Provider breadRemoteDataSourceProvider,
      Provider gsonProvider) {
    this.breadRemoteDataSourceProvider = breadRemoteDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BreadRepositoryImpl get() {
    // Both provider results are cast, so swapping the two providers would surface here as a
    // ClassCastException.
    return newInstance((BreadRemoteDataSource) breadRemoteDataSourceProvider.get(), (Gson) gsonProvider.get());
  }

  public static BreadRepositoryImpl_Factory create(
      Provider breadRemoteDataSourceProvider,
      Provider gsonProvider) {
    return new BreadRepositoryImpl_Factory(breadRemoteDataSourceProvider, gsonProvider);
  }

  /**
   * Builds the repository directly when the data source and Gson are already in hand, in that
   * order.
   */
  public static BreadRepositoryImpl newInstance(BreadRemoteDataSource breadRemoteDataSource,
      Gson gson) {
    return new BreadRepositoryImpl(breadRemoteDataSource, gson);
  }
}
