/*
 * Supplies a BSTrackingService to Dagger by handing the Retrofit instance from its provider to
 * BSTrackingModule.provideBSTrackingService. get() fetches Retrofit on every call, so the service
 * is built against whatever instance that provider returns at that moment. A null service from the
 * module is rejected before it reaches the caller.
 */
package com.a101.sys.data.remote.api;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BSTrackingModule_ProvideBSTrackingServiceFactory implements Factory {
  private final BSTrackingModule module;

  private final Provider retrofitProvider;

  public BSTrackingModule_ProvideBSTrackingServiceFactory(BSTrackingModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BSTrackingService get() {
    // The untyped provider's value is cast to Retrofit before the module sees it; any other type
    // fails here with a ClassCastException.
    return provideBSTrackingService(module, (Retrofit) retrofitProvider.get());
  }

  public static BSTrackingModule_ProvideBSTrackingServiceFactory create(BSTrackingModule module,
      Provider retrofitProvider) {
    // Only stores the module and provider; Retrofit is not requested until get().
    return new BSTrackingModule_ProvideBSTrackingServiceFactory(module, retrofitProvider);
  }

  /**
   * The service is passed to Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BSTrackingService provideBSTrackingService(BSTrackingModule instance,
      Retrofit retrofit) {
    BSTrackingService service = instance.provideBSTrackingService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
