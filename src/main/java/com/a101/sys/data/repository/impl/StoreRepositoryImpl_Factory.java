/*
 * Dagger Factory building a StoreRepositoryImpl from a StoreRemoteDataSource and a Gson instance.
 * The two providers are captured unresolved; get() asks the data-source provider first and the
 * Gson provider second, then passes both values to newInstance.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.StoreRemoteDataSource;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreRepositoryImpl_Factory implements Factory<StoreRepositoryImpl> {
  private final Provider<StoreRemoteDataSource> storeRemoteDataSourceProvider;

  private final Provider<Gson> gsonProvider;

  public StoreRepositoryImpl_Factory(
      Provider<StoreRemoteDataSource> storeRemoteDataSourceProvider, Provider<Gson> gsonProvider) {
    this.storeRemoteDataSourceProvider = storeRemoteDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StoreRepositoryImpl get() {
    return newInstance(storeRemoteDataSourceProvider.get(), gsonProvider.get());
  }

  public static StoreRepositoryImpl_Factory create(
      Provider<StoreRemoteDataSource> storeRemoteDataSourceProvider, Provider<Gson> gsonProvider) {
    return new StoreRepositoryImpl_Factory(storeRemoteDataSourceProvider, gsonProvider);
  }

  /**
   * Parameter order, data source then Gson, matches the constructor call below and the order in
   * which get() resolves them.
   */
  public static StoreRepositoryImpl newInstance(StoreRemoteDataSource storeRemoteDataSource,
      Gson gson) {
    return new StoreRepositoryImpl(storeRemoteDataSource, gson);
  }
}
