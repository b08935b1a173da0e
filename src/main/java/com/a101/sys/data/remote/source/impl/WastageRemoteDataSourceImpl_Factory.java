/*
 * Builds WastageRemoteDataSourceImpl for Dagger. get takes a WastageService from the held provider
 * and gives it to newInstance, which always constructs a new data source.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.WastageService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WastageRemoteDataSourceImpl_Factory implements Factory {
  private final Provider serviceProvider;

  public WastageRemoteDataSourceImpl_Factory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WastageRemoteDataSourceImpl get() {
    // Nothing is checked until this line; create accepts any raw provider, and a wrong one fails
    // only when the cast runs.
    return newInstance((WastageService) serviceProvider.get());
  }

  public static WastageRemoteDataSourceImpl_Factory create(
      Provider serviceProvider) {
    return new WastageRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static WastageRemoteDataSourceImpl newInstance(WastageService service) {
    return new WastageRemoteDataSourceImpl(service);
  }
}
