/*
 * Converts the Retrofit instance into the ProductService used by the label remote data source by
 * calling the LabelModule singleton.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.ProductService;

public final class LabelModule_ProvideProductServiceFactory implements Factory<ProductService> {
  private final Provider<Retrofit> retrofitProvider;

  public LabelModule_ProvideProductServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductService get() {
    return provideProductService(retrofitProvider.get());
  }

  public static LabelModule_ProvideProductServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LabelModule_ProvideProductServiceFactory(retrofitProvider);
  }

  /**
   * Callable directly when a Retrofit is already at hand; a null from the module becomes a
   * NullPointerException rather than being passed on.
   */
  public static ProductService provideProductService(Retrofit retrofit) {
    ProductService service = LabelModule.INSTANCE.provideProductService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
