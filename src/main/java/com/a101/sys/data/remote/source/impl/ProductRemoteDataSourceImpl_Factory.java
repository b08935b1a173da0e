/*
 * Dagger factory for ProductRemoteDataSourceImpl that reads a ProductService from its Provider on
 * each get and passes it to newInstance.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.ProductService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductRemoteDataSourceImpl_Factory implements Factory {
  private final Provider productServiceProvider;

  public ProductRemoteDataSourceImpl_Factory(Provider productServiceProvider) {
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public ProductRemoteDataSourceImpl get() {
    // The raw provider is cast here, so a provider of the wrong type fails with
    // ClassCastException.
    return newInstance((ProductService) productServiceProvider.get());
  }

  public static ProductRemoteDataSourceImpl_Factory create(
      Provider productServiceProvider) {
    return new ProductRemoteDataSourceImpl_Factory(productServiceProvider);
  }

  /**
   * Builds a new data source from the given ProductService on every call.
   */
  public static ProductRemoteDataSourceImpl newInstance(ProductService productService) {
    return new ProductRemoteDataSourceImpl(productService);
  }
}
