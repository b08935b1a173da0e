package com.a101.sys.data.remote.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns the Retrofit instance from retrofitProvider into a BSTrackingService through the module.
 */
public final class BSTrackingModule_ProvideStoreReportsServiceFactory implements Factory {
  private final BSTrackingModule module;

  private final Provider retrofitProvider;

  public BSTrackingModule_ProvideStoreReportsServiceFactory(BSTrackingModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BSTrackingService get() {
    // retrofitProvider must yield a retrofit2.Retrofit, or the cast throws.
    return provideStoreReportsService(module, (Retrofit) retrofitProvider.get());
  }

  public static BSTrackingModule_ProvideStoreReportsServiceFactory create(BSTrackingModule module,
      Provider retrofitProvider) {
    return new BSTrackingModule_ProvideStoreReportsServiceFactory(module, retrofitProvider);
  }

  /**
   * The service is passed to Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BSTrackingService provideStoreReportsService(BSTrackingModule instance,
      Retrofit retrofit) {
    BSTrackingService service = instance.provideStoreReportsService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
