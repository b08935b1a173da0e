/*
 * Dagger Factory that constructs a ProductTransferRepositoryImpl from a
 * ProductTransferRemoteDataSource. The constructor and create() both just capture the provider;
 * get() resolves it and delegates to newInstance, so the repository is built lazily and anew on
 * each request.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.ProductTransferRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductTransferRepositoryImpl_Factory implements Factory<ProductTransferRepositoryImpl> {
  /**
   * Final and set once; the factory holds no other state, so one instance can serve repeated get()
   * calls.
   */
  private final Provider<ProductTransferRemoteDataSource> productTransferRemoteDataSourceProvider;

  public ProductTransferRepositoryImpl_Factory(
      Provider<ProductTransferRemoteDataSource> productTransferRemoteDataSourceProvider) {
    this.productTransferRemoteDataSourceProvider = productTransferRemoteDataSourceProvider;
  }

  @Override
  public ProductTransferRepositoryImpl get() {
    return newInstance(productTransferRemoteDataSourceProvider.get());
  }

  public static ProductTransferRepositoryImpl_Factory create(
      Provider<ProductTransferRemoteDataSource> productTransferRemoteDataSourceProvider) {
    return new ProductTransferRepositoryImpl_Factory(productTransferRemoteDataSourceProvider);
  }

  public static ProductTransferRepositoryImpl newInstance(
      ProductTransferRemoteDataSource productTransferRemoteDataSource) {
    return new ProductTransferRepositoryImpl(productTransferRemoteDataSource);
  }
}
