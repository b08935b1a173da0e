/*
 * Dagger factory for ProductTransferRemoteDataSourceImpl: create keeps the ProductTransferService
 * provider, and each get fetches a service and builds the data source through newInstance.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.ProductTransferService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductTransferRemoteDataSourceImpl_Factory implements Factory {
  private final Provider productTransferServiceProvider;

  public ProductTransferRemoteDataSourceImpl_Factory(
      Provider productTransferServiceProvider) {
    this.productTransferServiceProvider = productTransferServiceProvider;
  }

  @Override
  public ProductTransferRemoteDataSourceImpl get() {
    // The cast throws ClassCastException if the raw provider returns anything but a
    // ProductTransferService.
    return newInstance((ProductTransferService) productTransferServiceProvider.get());
  }

  public static ProductTransferRemoteDataSourceImpl_Factory create(
      Provider productTransferServiceProvider) {
    return new ProductTransferRemoteDataSourceImpl_Factory(productTransferServiceProvider);
  }

  /**
   * Static so a caller holding a ProductTransferService can skip the provider; every call returns
   * a new instance.
   */
  public static ProductTransferRemoteDataSourceImpl newInstance(
      ProductTransferService productTransferService) {
    return new ProductTransferRemoteDataSourceImpl(productTransferService);
  }
}
