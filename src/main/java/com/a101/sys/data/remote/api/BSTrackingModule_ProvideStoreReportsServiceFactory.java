package com.a101.sys.data.remote.api;

import retrofit2.Retrofit;

import sb.a_2;

import w6.G7_2;

/**
 * Turns the Retrofit instance from retrofitProvider into a BSTrackingService through the module.
 */
public final class BSTrackingModule_ProvideStoreReportsServiceFactory implements a_2 {
  private final BSTrackingModule module;

  private final a_2 retrofitProvider;

  public BSTrackingModule_ProvideStoreReportsServiceFactory(BSTrackingModule module,
      a_2 retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BSTrackingService get() {
    // retrofitProvider must yield a retrofit2.Retrofit, or the cast throws.
    return provideStoreReportsService(module, (Retrofit) retrofitProvider.get());
  }

  public static BSTrackingModule_ProvideStoreReportsServiceFactory create(BSTrackingModule module,
      a_2 retrofitProvider) {
    return new BSTrackingModule_ProvideStoreReportsServiceFactory(module, retrofitProvider);
  }

  /**
   * The service is passed to G7_2.b before it is returned.
   */
  public static BSTrackingService provideStoreReportsService(BSTrackingModule instance,
      Retrofit retrofit) {
    BSTrackingService service = instance.provideStoreReportsService(retrofit);
    G7_2.b(service);
    return service;
  }
}
