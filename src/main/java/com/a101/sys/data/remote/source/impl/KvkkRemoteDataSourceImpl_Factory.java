/*
 * Dagger factory for KvkkRemoteDataSourceImpl that pulls a KvkkService from its provider on each
 * get and passes it to newInstance.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.KvkkService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class KvkkRemoteDataSourceImpl_Factory implements Factory {
  private final Provider serviceProvider;

  public KvkkRemoteDataSourceImpl_Factory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public KvkkRemoteDataSourceImpl get() {
    // The cast throws ClassCastException if the provider yields anything but a KvkkService.
    return newInstance((KvkkService) serviceProvider.get());
  }

  public static KvkkRemoteDataSourceImpl_Factory create(Provider serviceProvider) {
    return new KvkkRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Constructs a new instance for every call.
   */
  public static KvkkRemoteDataSourceImpl newInstance(KvkkService service) {
    return new KvkkRemoteDataSourceImpl(service);
  }
}
