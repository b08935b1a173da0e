package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.StoreReportsService;

import sb.a_2;

public final class StoreReportsRemoteDataSourceImpl_Factory implements a_2 {
  private final a_2 storeServiceProvider;

  public StoreReportsRemoteDataSourceImpl_Factory(
      a_2 storeServiceProvider) {
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public StoreReportsRemoteDataSourceImpl get() {
    return newInstance((StoreReportsService) storeServiceProvider.get());
  }

  public static StoreReportsRemoteDataSourceImpl_Factory create(
      a_2 storeServiceProvider) {
    return new StoreReportsRemoteDataSourceImpl_Factory(storeServiceProvider);
  }

  public static StoreReportsRemoteDataSourceImpl newInstance(StoreReportsService storeService) {
    return new StoreReportsRemoteDataSourceImpl(storeService);
  }
}
