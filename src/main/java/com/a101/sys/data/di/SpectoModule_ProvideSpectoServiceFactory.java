/*
 * Produces a SpectoService from Retrofit through the stored SpectoModule, fetching Retrofit from
 * its provider on each get() and rejecting a null service.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.SpectoService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class SpectoModule_ProvideSpectoServiceFactory implements Provider<SpectoService> {
  private final SpectoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SpectoModule_ProvideSpectoServiceFactory(SpectoModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpectoService get() {
    return provideSpectoService(module, retrofitProvider.get());
  }

  public static SpectoModule_ProvideSpectoServiceFactory create(SpectoModule module,
      Provider<Retrofit> retrofitProvider) {
    // Returns a new factory on every call, because each factory is bound to the module object it
    // receives.
    return new SpectoModule_ProvideSpectoServiceFactory(module, retrofitProvider);
  }

  public static SpectoService provideSpectoService(SpectoModule instance, Retrofit retrofit) {
    SpectoService service = instance.provideSpectoService(retrofit);
    // Fails fast with NullPointerException so that a null service is never injected.
    Preconditions.checkNotNull(service);
    return service;
  }
}
