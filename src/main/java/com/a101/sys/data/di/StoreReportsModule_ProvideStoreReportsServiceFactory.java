/*
 * Converts Retrofit into a StoreReportsService through the stored StoreReportsModule. get()
 * resolves Retrofit from its provider on each call, and the static method throws if the module
 * returns null.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.StoreReportsService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class StoreReportsModule_ProvideStoreReportsServiceFactory implements Provider<StoreReportsService> {
  private final StoreReportsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StoreReportsModule_ProvideStoreReportsServiceFactory(StoreReportsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreReportsService get() {
    return provideStoreReportsService(module, retrofitProvider.get());
  }

  public static StoreReportsModule_ProvideStoreReportsServiceFactory create(
      StoreReportsModule module, Provider<Retrofit> retrofitProvider) {
    // Each call builds a new factory tied to the given module, and nothing is shared between
    // factories.
    return new StoreReportsModule_ProvideStoreReportsServiceFactory(module, retrofitProvider);
  }

  public static StoreReportsService provideStoreReportsService(StoreReportsModule instance,
      Retrofit retrofit) {
    StoreReportsService service = instance.provideStoreReportsService(retrofit);
    // Stops injection with NullPointerException instead of passing a null service on.
    Preconditions.checkNotNull(service);
    return service;
  }
}
