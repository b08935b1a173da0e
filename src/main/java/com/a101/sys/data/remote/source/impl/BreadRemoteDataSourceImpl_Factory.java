/*
 * Dagger factory for BreadRemoteDataSourceImpl: create stores a BreadService provider, and get
 * builds a new data source from the service it returns.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.BreadService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BreadRemoteDataSourceImpl_Factory implements Factory {
  private final Provider breadServiceProvider;

  public BreadRemoteDataSourceImpl_Factory(Provider breadServiceProvider) {
    this.breadServiceProvider = breadServiceProvider;
  }

  @Override
  public BreadRemoteDataSourceImpl get() {
    // The cast throws ClassCastException if the raw provider yields anything but a BreadService.
    return newInstance((BreadService) breadServiceProvider.get());
  }

  public static BreadRemoteDataSourceImpl_Factory create(
      Provider breadServiceProvider) {
    return new BreadRemoteDataSourceImpl_Factory(breadServiceProvider);
  }

  /**
   * Returns a new instance per call.
   */
  public static BreadRemoteDataSourceImpl newInstance(BreadService breadService) {
    return new BreadRemoteDataSourceImpl(breadService);
  }
}
