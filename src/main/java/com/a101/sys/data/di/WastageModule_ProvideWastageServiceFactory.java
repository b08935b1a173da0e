package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.WastageService;

/**
 * Makes a WastageService through the module from the retrofit provider's value.
 */
public final class WastageModule_ProvideWastageServiceFactory implements Factory {
  private final WastageModule module;

  private final Provider retrofitProvider;

  public WastageModule_ProvideWastageServiceFactory(WastageModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The provider is read on each call and must yield a Retrofit.
   */
  @Override
  public WastageService get() {
    return provideWastageService(module, (Retrofit) retrofitProvider.get());
  }

  public static WastageModule_ProvideWastageServiceFactory create(WastageModule module,
      Provider retrofitProvider) {
    return new WastageModule_ProvideWastageServiceFactory(module, retrofitProvider);
  }

  /**
   * Uses the same module method that get() uses. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static WastageService provideWastageService(WastageModule instance, Retrofit retrofit) {
    WastageService service = instance.provideWastageService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
