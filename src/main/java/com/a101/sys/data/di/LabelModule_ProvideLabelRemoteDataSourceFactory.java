/*
 * Builds the LabelRemoteDataSource from the ProductService and an Android Context through the
 * LabelModule singleton. The ProductService it needs comes from the product service factory in
 * this package. The finished data source in turn feeds the label repository factory.
 */
package com.a101.sys.data.di;

import android.content.Context;

import com.a101.sys.data.remote.api.ProductService;
import com.a101.sys.data.remote.source.LabelRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LabelModule_ProvideLabelRemoteDataSourceFactory implements Factory<LabelRemoteDataSource> {
  private final Provider<ProductService> productServiceProvider;

  private final Provider<Context> contextProvider;

  public LabelModule_ProvideLabelRemoteDataSourceFactory(
      Provider<ProductService> productServiceProvider, Provider<Context> contextProvider) {
    this.productServiceProvider = productServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * ProductService is resolved before Context, following argument order; an exception from the
   * first stops the second from being requested.
   */
  @Override
  public LabelRemoteDataSource get() {
    return provideLabelRemoteDataSource(productServiceProvider.get(), contextProvider.get());
  }

  public static LabelModule_ProvideLabelRemoteDataSourceFactory create(
      Provider<ProductService> productServiceProvider, Provider<Context> contextProvider) {
    return new LabelModule_ProvideLabelRemoteDataSourceFactory(productServiceProvider, contextProvider);
  }

  /**
   * A null from the module causes NullPointerException.
   */
  public static LabelRemoteDataSource provideLabelRemoteDataSource(ProductService productService,
      Context context) {
    LabelRemoteDataSource source = LabelModule.INSTANCE.provideLabelRemoteDataSource(productService, context);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
