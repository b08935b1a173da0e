package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.SKTService;

import sb.a_2;

public final class SKTRemoteDataSourceImpl_Factory implements a_2 {
  private final a_2 serviceProvider;

  public SKTRemoteDataSourceImpl_Factory(a_2 serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SKTRemoteDataSourceImpl get() {
    return newInstance((SKTService) serviceProvider.get());
  }

  public static SKTRemoteDataSourceImpl_Factory create(a_2 serviceProvider) {
    return new SKTRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static SKTRemoteDataSourceImpl newInstance(SKTService service) {
    return new SKTRemoteDataSourceImpl(service);
  }
}
