/*
 * Dagger Factory yielding ProductRepositoryImpl instances wired to a ProductRemoteDataSource
 * obtained from a stored provider.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.ProductRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductRepositoryImpl_Factory implements Factory<ProductRepositoryImpl> {
  private final Provider<ProductRemoteDataSource> productRemoteDataSourceProvider;

  public ProductRepositoryImpl_Factory(
      Provider<ProductRemoteDataSource> productRemoteDataSourceProvider) {
    this.productRemoteDataSourceProvider = productRemoteDataSourceProvider;
  }

  @Override
  public ProductRepositoryImpl get() {
    // Resolution is deferred to this call, so creating the factory never touches the data source;
    // a null provider throws NullPointerException here.
    return newInstance(productRemoteDataSourceProvider.get());
  }

  public static ProductRepositoryImpl_Factory create(
      Provider<ProductRemoteDataSource> productRemoteDataSourceProvider) {
    return new ProductRepositoryImpl_Factory(productRemoteDataSourceProvider);
  }

  /**
   * Plain constructor call used by get() and available to callers that bypass injection.
   */
  public static ProductRepositoryImpl newInstance(
      ProductRemoteDataSource productRemoteDataSource) {
    return new ProductRepositoryImpl(productRemoteDataSource);
  }
}
