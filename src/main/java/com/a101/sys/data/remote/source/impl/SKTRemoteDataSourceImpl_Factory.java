/*
 * Creates SKTRemoteDataSourceImpl objects for Dagger. get pulls an SKTService from the stored
 * provider and passes it to newInstance, which always calls the constructor, so every get returns
 * a fresh data source even when the service behind it is shared.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.SKTService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SKTRemoteDataSourceImpl_Factory implements Factory {
  private final Provider serviceProvider;

  public SKTRemoteDataSourceImpl_Factory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SKTRemoteDataSourceImpl get() {
    // The provider is raw, so the type is checked only by this cast; a provider bound to the wrong
    // type fails here with ClassCastException.
    return newInstance((SKTService) serviceProvider.get());
  }

  public static SKTRemoteDataSourceImpl_Factory create(Provider serviceProvider) {
    return new SKTRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static SKTRemoteDataSourceImpl newInstance(SKTService service) {
    return new SKTRemoteDataSourceImpl(service);
  }
}
