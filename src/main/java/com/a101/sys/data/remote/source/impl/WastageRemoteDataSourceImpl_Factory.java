package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.WastageService;

import sb.a_2;

public final class WastageRemoteDataSourceImpl_Factory implements a_2 {
  private final a_2 serviceProvider;

  public WastageRemoteDataSourceImpl_Factory(a_2 serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WastageRemoteDataSourceImpl get() {
    return newInstance((WastageService) serviceProvider.get());
  }

  public static WastageRemoteDataSourceImpl_Factory create(
      a_2 serviceProvider) {
    return new WastageRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static WastageRemoteDataSourceImpl newInstance(WastageService service) {
    return new WastageRemoteDataSourceImpl(service);
  }
}
