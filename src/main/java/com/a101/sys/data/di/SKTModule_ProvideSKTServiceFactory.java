/*
 * Turns a Retrofit instance into an SKTService through the held SKTModule. get() pulls Retrofit
 * from the provider each time, and the static method, which callers can also use directly, rejects
 * a null service.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.SKTService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class SKTModule_ProvideSKTServiceFactory implements Provider<SKTService> {
  private final SKTModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SKTModule_ProvideSKTServiceFactory(SKTModule module,
      Provider<Retrofit> retrofitProvider) {
    // The module is kept in a field rather than reached statically, so each factory uses the exact
    // instance it was created with.
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SKTService get() {
    return provideSKTService(module, retrofitProvider.get());
  }

  public static SKTModule_ProvideSKTServiceFactory create(SKTModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SKTModule_ProvideSKTServiceFactory(module, retrofitProvider);
  }

  public static SKTService provideSKTService(SKTModule instance, Retrofit retrofit) {
    SKTService service = instance.provideSKTService(retrofit);
    Preconditions.checkNotNull(service);
    return service;
  }
}
