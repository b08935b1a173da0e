/*
 * Takes a ProductService from its provider and returns the module's ProductRemoteDataSource after
 * a null check; no module object is stored, since the call goes through the shared INSTANCE.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.ProductService;
import com.a101.sys.data.remote.source.ProductRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds ProductRemoteDataSource from ProductService via ProductModule.INSTANCE; its output is the
 * input type of ProductModule_ProvideProductRepositoryFactory.
 */
public final class ProductModule_ProvideProductRemoteDataSourceFactory implements Factory {
  /**
   * The only field; get() reads it on every call, so each call reaches the module again.
   */
  private final Provider<ProductService> productServiceProvider;

  public ProductModule_ProvideProductRemoteDataSourceFactory(
      Provider<ProductService> productServiceProvider) {
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public ProductRemoteDataSource get() {
    return provideProductRemoteDataSource(productServiceProvider.get());
  }

  public static ProductModule_ProvideProductRemoteDataSourceFactory create(
      Provider<ProductService> productServiceProvider) {
    return new ProductModule_ProvideProductRemoteDataSourceFactory(productServiceProvider);
  }

  public static ProductRemoteDataSource provideProductRemoteDataSource(
      ProductService productService) {
    // Any exception from the module passes straight out; only a null return is caught by the next
    // line.
    ProductRemoteDataSource source = ProductModule.INSTANCE.provideProductRemoteDataSource(productService);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
