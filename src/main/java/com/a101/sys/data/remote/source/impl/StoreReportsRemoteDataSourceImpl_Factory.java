/*
 * Produces StoreReportsRemoteDataSourceImpl for Dagger. get resolves a StoreReportsService from
 * the stored provider and passes it to newInstance, which builds a new instance on every call.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.StoreReportsService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreReportsRemoteDataSourceImpl_Factory implements Factory {
  /**
   * Despite the storeServiceProvider name, get casts this provider's value to StoreReportsService,
   * so it must supply that type, not StoreService.
   */
  private final Provider storeServiceProvider;

  public StoreReportsRemoteDataSourceImpl_Factory(
      Provider storeServiceProvider) {
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public StoreReportsRemoteDataSourceImpl get() {
    return newInstance((StoreReportsService) storeServiceProvider.get());
  }

  public static StoreReportsRemoteDataSourceImpl_Factory create(
      Provider storeServiceProvider) {
    return new StoreReportsRemoteDataSourceImpl_Factory(storeServiceProvider);
  }

  public static StoreReportsRemoteDataSourceImpl newInstance(StoreReportsService storeService) {
    return new StoreReportsRemoteDataSourceImpl(storeService);
  }
}
