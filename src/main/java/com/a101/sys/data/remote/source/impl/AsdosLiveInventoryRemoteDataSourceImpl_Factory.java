/*
 * Dagger factory that creates AsdosLiveInventoryRemoteDataSourceImpl: the constructor and create
 * just keep an AsdosLiveInventoryService provider, and get fetches from it and delegates
 * construction to newInstance.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.AsdosLiveInventoryService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AsdosLiveInventoryRemoteDataSourceImpl_Factory implements Factory {
  private final Provider asdosLiveInventoryServiceProvider;

  public AsdosLiveInventoryRemoteDataSourceImpl_Factory(
      Provider asdosLiveInventoryServiceProvider) {
    this.asdosLiveInventoryServiceProvider = asdosLiveInventoryServiceProvider;
  }

  @Override
  public AsdosLiveInventoryRemoteDataSourceImpl get() {
    // The raw Provider gives no type check at compile time; a wrong value surfaces here as
    // ClassCastException.
    return newInstance((AsdosLiveInventoryService) asdosLiveInventoryServiceProvider.get());
  }

  public static AsdosLiveInventoryRemoteDataSourceImpl_Factory create(
      Provider asdosLiveInventoryServiceProvider) {
    return new AsdosLiveInventoryRemoteDataSourceImpl_Factory(asdosLiveInventoryServiceProvider);
  }

  /**
   * Takes the service directly, bypassing the provider, and returns a new object per call.
   */
  public static AsdosLiveInventoryRemoteDataSourceImpl newInstance(
      AsdosLiveInventoryService asdosLiveInventoryService) {
    return new AsdosLiveInventoryRemoteDataSourceImpl(asdosLiveInventoryService);
  }
}
