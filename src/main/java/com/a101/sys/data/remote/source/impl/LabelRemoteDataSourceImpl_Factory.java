/*
 * Dagger factory for LabelRemoteDataSourceImpl, which needs a ProductService and an Android
 * Context. Unlike the documents factory, the service comes first and the context second in the
 * constructor, create, get and newInstance.
 */
package com.a101.sys.data.remote.source.impl;

import android.content.Context;

import com.a101.sys.data.remote.api.ProductService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LabelRemoteDataSourceImpl_Factory implements Factory {
  private final Provider productServiceProvider;

  private final Provider contextProvider;

  public LabelRemoteDataSourceImpl_Factory(Provider productServiceProvider,
      Provider contextProvider) {
    this.productServiceProvider = productServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LabelRemoteDataSourceImpl get() {
    // Both providers are raw, so passing them to create in the wrong order compiles but fails with
    // ClassCastException at one of these casts.
    return newInstance((ProductService) productServiceProvider.get(), (Context) contextProvider.get());
  }

  public static LabelRemoteDataSourceImpl_Factory create(
      Provider productServiceProvider, Provider contextProvider) {
    return new LabelRemoteDataSourceImpl_Factory(productServiceProvider, contextProvider);
  }

  /**
   * Order matches the constructor it calls: service, then context.
   */
  public static LabelRemoteDataSourceImpl newInstance(ProductService productService,
      Context context) {
    return new LabelRemoteDataSourceImpl(productService, context);
  }
}
