package com.a101.sys.data.di;

import android.content.Context;

import com.a101.sys.data.remote.api.ProductService;
import com.a101.sys.data.remote.source.LabelRemoteDataSource;

import sb.a_2;
import w6.G7_2;

/**
 * Supplies the label remote data source from the product service and a Context through
 * LabelModule. No built source is kept.
 */
public final class LabelModule_ProvideLabelRemoteDataSourceFactory implements a_2<LabelRemoteDataSource> {
  private final a_2<ProductService> productServiceProvider;

  private final a_2<Context> contextProvider;

  public LabelModule_ProvideLabelRemoteDataSourceFactory(
      a_2<ProductService> productServiceProvider, a_2<Context> contextProvider) {
    this.productServiceProvider = productServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LabelRemoteDataSource get() {
    // The product service is resolved before the Context, and both are fetched on every call.
    return provideLabelRemoteDataSource(productServiceProvider.get(), contextProvider.get());
  }

  public static LabelModule_ProvideLabelRemoteDataSourceFactory create(
      a_2<ProductService> productServiceProvider, a_2<Context> contextProvider) {
    return new LabelModule_ProvideLabelRemoteDataSourceFactory(productServiceProvider, contextProvider);
  }

  public static LabelRemoteDataSource provideLabelRemoteDataSource(ProductService productService,
      Context context) {
    LabelRemoteDataSource source = LabelModule.INSTANCE.provideLabelRemoteDataSource(productService, context);
    G7_2.b(source);
    return source;
  }
}
