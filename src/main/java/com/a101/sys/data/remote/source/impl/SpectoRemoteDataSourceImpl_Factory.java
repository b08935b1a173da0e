/*
 * Builds SpectoRemoteDataSourceImpl for Dagger by taking a SpectoService from the held provider
 * and feeding it to newInstance. newInstance always runs the constructor, so repeated get calls
 * never hand back the same data source object.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.SpectoService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpectoRemoteDataSourceImpl_Factory implements Factory {
  private final Provider serviceProvider;

  public SpectoRemoteDataSourceImpl_Factory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SpectoRemoteDataSourceImpl get() {
    // This cast is the only type check on the raw provider; if it supplies anything but a
    // SpectoService, get throws ClassCastException.
    return newInstance((SpectoService) serviceProvider.get());
  }

  public static SpectoRemoteDataSourceImpl_Factory create(Provider serviceProvider) {
    return new SpectoRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static SpectoRemoteDataSourceImpl newInstance(SpectoService service) {
    return new SpectoRemoteDataSourceImpl(service);
  }
}
