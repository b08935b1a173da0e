/*
 * Dagger factory that builds BannerRemoteDataSourceImpl from a GeneralService held behind a
 * Provider; get reads the provider and delegates construction to newInstance.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.GeneralService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BannerRemoteDataSourceImpl_Factory implements Factory {
  private final Provider generalServiceProvider;

  public BannerRemoteDataSourceImpl_Factory(Provider generalServiceProvider) {
    this.generalServiceProvider = generalServiceProvider;
  }

  @Override
  public BannerRemoteDataSourceImpl get() {
    // Asks the provider on every call, so each get yields a new data source.
    return newInstance((GeneralService) generalServiceProvider.get());
  }

  public static BannerRemoteDataSourceImpl_Factory create(
      Provider generalServiceProvider) {
    return new BannerRemoteDataSourceImpl_Factory(generalServiceProvider);
  }

  /**
   * Lets a caller pass a GeneralService directly instead of going through a provider.
   */
  public static BannerRemoteDataSourceImpl newInstance(GeneralService generalService) {
    return new BannerRemoteDataSourceImpl(generalService);
  }
}
