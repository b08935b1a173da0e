package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.StoreService;

import sb.a_2;

public final class StoreRemoteDataSourceImpl_Factory implements a_2 {
  private final a_2 storeServiceProvider;

  public StoreRemoteDataSourceImpl_Factory(a_2 storeServiceProvider) {
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public StoreRemoteDataSourceImpl get() {
    return newInstance((StoreService) storeServiceProvider.get());
  }

  public static StoreRemoteDataSourceImpl_Factory create(
      a_2 storeServiceProvider) {
    return new StoreRemoteDataSourceImpl_Factory(storeServiceProvider);
  }

  public static StoreRemoteDataSourceImpl newInstance(StoreService storeService) {
    return new StoreRemoteDataSourceImpl(storeService);
  }
}
