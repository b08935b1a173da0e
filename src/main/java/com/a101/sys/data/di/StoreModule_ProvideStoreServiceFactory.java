/*
 * Produces a StoreService by giving Retrofit to the stored StoreModule. get() resolves Retrofit
 * from its provider on each call, and the static method rejects a null service with an exception.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.StoreService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class StoreModule_ProvideStoreServiceFactory implements Provider<StoreService> {
  private final StoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores references only; neither the provider nor the module is used until get() runs.
   */
  public StoreModule_ProvideStoreServiceFactory(StoreModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreService get() {
    return provideStoreService(module, retrofitProvider.get());
  }

  public static StoreModule_ProvideStoreServiceFactory create(StoreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new StoreModule_ProvideStoreServiceFactory(module, retrofitProvider);
  }

  public static StoreService provideStoreService(StoreModule instance, Retrofit retrofit) {
    StoreService service = instance.provideStoreService(retrofit);
    // Throwing here keeps a null service away from the data source factory that consumes
    // StoreService.
    Preconditions.checkNotNull(service);
    return service;
  }
}
