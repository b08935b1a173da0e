/*
 * Dagger factory that creates OfflineRemoteDataSourceImpl: the constructor and create keep an
 * OfflineService provider, and get reads it and delegates to newInstance.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.OfflineService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfflineRemoteDataSourceImpl_Factory implements Factory {
  private final Provider offlineServiceProvider;

  public OfflineRemoteDataSourceImpl_Factory(Provider offlineServiceProvider) {
    this.offlineServiceProvider = offlineServiceProvider;
  }

  @Override
  public OfflineRemoteDataSourceImpl get() {
    // The cast throws ClassCastException if the provider yields something other than an
    // OfflineService.
    return newInstance((OfflineService) offlineServiceProvider.get());
  }

  public static OfflineRemoteDataSourceImpl_Factory create(
      Provider offlineServiceProvider) {
    return new OfflineRemoteDataSourceImpl_Factory(offlineServiceProvider);
  }

  /**
   * Constructs a new instance on every call.
   */
  public static OfflineRemoteDataSourceImpl newInstance(OfflineService offlineService) {
    return new OfflineRemoteDataSourceImpl(offlineService);
  }
}
