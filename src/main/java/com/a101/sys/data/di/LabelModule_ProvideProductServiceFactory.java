package com.a101.sys.data.di;

import Ic.V_2;

import com.a101.sys.data.remote.api.ProductService;

import sb.a_2;
import w6.G7_2;

/**
 * Supplies the product service from the retrofitProvider value through LabelModule. No service is
 * held here.
 */
public final class LabelModule_ProvideProductServiceFactory implements a_2<ProductService> {
  private final a_2<V_2> retrofitProvider;

  public LabelModule_ProvideProductServiceFactory(a_2<V_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductService get() {
    // The provider is resolved on every call.
    return provideProductService(retrofitProvider.get());
  }

  public static LabelModule_ProvideProductServiceFactory create(
      a_2<V_2> retrofitProvider) {
    return new LabelModule_ProvideProductServiceFactory(retrofitProvider);
  }

  public static ProductService provideProductService(V_2 retrofit) {
    ProductService service = LabelModule.INSTANCE.provideProductService(retrofit);
    G7_2.b(service);
    return service;
  }
}
