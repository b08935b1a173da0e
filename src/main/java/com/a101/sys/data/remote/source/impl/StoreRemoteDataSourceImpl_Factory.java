/*
 * Supplies StoreRemoteDataSourceImpl to Dagger. create wraps a provider, get draws one
 * StoreService from it per call and passes it to newInstance, and newInstance constructs a new
 * data source each time.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.StoreService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreRemoteDataSourceImpl_Factory implements Factory {
  private final Provider storeServiceProvider;

  public StoreRemoteDataSourceImpl_Factory(Provider storeServiceProvider) {
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public StoreRemoteDataSourceImpl get() {
    // The service is fetched again on each get, so whether instances share one StoreService
    // depends on how that provider is scoped.
    return newInstance((StoreService) storeServiceProvider.get());
  }

  public static StoreRemoteDataSourceImpl_Factory create(
      Provider storeServiceProvider) {
    return new StoreRemoteDataSourceImpl_Factory(storeServiceProvider);
  }

  public static StoreRemoteDataSourceImpl newInstance(StoreService storeService) {
    return new StoreRemoteDataSourceImpl(storeService);
  }
}
