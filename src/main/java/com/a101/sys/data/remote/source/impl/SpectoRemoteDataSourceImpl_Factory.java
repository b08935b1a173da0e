package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.SpectoService;

import sb.a_2;

public final class SpectoRemoteDataSourceImpl_Factory implements a_2 {
  private final a_2 serviceProvider;

  public SpectoRemoteDataSourceImpl_Factory(a_2 serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SpectoRemoteDataSourceImpl get() {
    return newInstance((SpectoService) serviceProvider.get());
  }

  public static SpectoRemoteDataSourceImpl_Factory create(a_2 serviceProvider) {
    return new SpectoRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static SpectoRemoteDataSourceImpl newInstance(SpectoService service) {
    return new SpectoRemoteDataSourceImpl(service);
  }
}
