package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.BreadService;

/**
 * Takes the value passed as retrofit from a provider and casts it to Retrofit. A provider returning any
 * other type fails at that cast.
 */
public final class BreadModule_ProvideBreadServiceFactory implements Factory {
  private final BreadModule module;

  private final Provider retrofitProvider;

  public BreadModule_ProvideBreadServiceFactory(BreadModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BreadService get() {
    return provideBreadService(module, (Retrofit) retrofitProvider.get());
  }

  public static BreadModule_ProvideBreadServiceFactory create(BreadModule module,
      Provider retrofitProvider) {
    return new BreadModule_ProvideBreadServiceFactory(module, retrofitProvider);
  }

  public static BreadService provideBreadService(BreadModule instance, Retrofit retrofit) {
    BreadService service = instance.provideBreadService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
