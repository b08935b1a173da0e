/*
 * First step of the product transfer chain: turns a Retrofit instance into the
 * ProductTransferService API through ProductTransferModule.INSTANCE and null-checks it; the
 * service then feeds the remote data source factory.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.ProductTransferService;

public final class ProductTransferModule_ProvideProductTransferServiceFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  public ProductTransferModule_ProvideProductTransferServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductTransferService get() {
    return provideProductTransferService(retrofitProvider.get());
  }

  public static ProductTransferModule_ProvideProductTransferServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProductTransferModule_ProvideProductTransferServiceFactory(retrofitProvider);
  }

  /**
   * Static and module-free, so callers with a Retrofit can use it directly and get the same
   * NullPointerException on a null service.
   */
  public static ProductTransferService provideProductTransferService(Retrofit retrofit) {
    ProductTransferService service = ProductTransferModule.INSTANCE.provideProductTransferService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
