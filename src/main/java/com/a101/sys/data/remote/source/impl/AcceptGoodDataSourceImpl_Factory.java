/*
 * Dagger factory that builds AcceptGoodDataSourceImpl from an AcceptGoodService: create stores a
 * Provider, and each get pulls a service from it and passes it to newInstance.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.AcceptGoodService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AcceptGoodDataSourceImpl_Factory implements Factory {
  private final Provider acceptGoodServiceProvider;

  public AcceptGoodDataSourceImpl_Factory(Provider acceptGoodServiceProvider) {
    this.acceptGoodServiceProvider = acceptGoodServiceProvider;
  }

  @Override
  public AcceptGoodDataSourceImpl get() {
    // The raw Provider's value is cast, so a provider of another type fails here with
    // ClassCastException.
    return newInstance((AcceptGoodService) acceptGoodServiceProvider.get());
  }

  public static AcceptGoodDataSourceImpl_Factory create(
      Provider acceptGoodServiceProvider) {
    return new AcceptGoodDataSourceImpl_Factory(acceptGoodServiceProvider);
  }

  /**
   * Builds a new object on every call without touching any provider.
   */
  public static AcceptGoodDataSourceImpl newInstance(AcceptGoodService acceptGoodService) {
    return new AcceptGoodDataSourceImpl(acceptGoodService);
  }
}
