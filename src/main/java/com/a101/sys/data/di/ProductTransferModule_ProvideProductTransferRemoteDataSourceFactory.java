/*
 * Middle step of the product transfer chain: a ProductTransferService from its provider goes to
 * ProductTransferModule.INSTANCE, which returns the ProductTransferRemoteDataSource taken by the
 * repository factory. Like the other INSTANCE-based factories it holds no module field, only the
 * provider.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.ProductTransferService;
import com.a101.sys.data.remote.source.ProductTransferRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductTransferModule_ProvideProductTransferRemoteDataSourceFactory implements Factory {
  private final Provider<ProductTransferService> productTransferServiceProvider;

  public ProductTransferModule_ProvideProductTransferRemoteDataSourceFactory(
      Provider<ProductTransferService> productTransferServiceProvider) {
    this.productTransferServiceProvider = productTransferServiceProvider;
  }

  @Override
  public ProductTransferRemoteDataSource get() {
    // The service is fetched anew per call; the factory never stores the built source.
    return provideProductTransferRemoteDataSource(productTransferServiceProvider.get());
  }

  public static ProductTransferModule_ProvideProductTransferRemoteDataSourceFactory create(
      Provider<ProductTransferService> productTransferServiceProvider) {
    return new ProductTransferModule_ProvideProductTransferRemoteDataSourceFactory(productTransferServiceProvider);
  }

  public static ProductTransferRemoteDataSource provideProductTransferRemoteDataSource(
      ProductTransferService productTransferService) {
    ProductTransferRemoteDataSource source = ProductTransferModule.INSTANCE.provideProductTransferRemoteDataSource(productTransferService);
    // A null from the module throws NullPointerException here instead of reaching an injection
    // site.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
