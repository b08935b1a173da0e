/*
 * Hands Dagger an AsdosLiveInventoryService created by AsdosLiveInventoryModule from a Retrofit
 * instance. get() reads Retrofit from the stored provider when called, casts it, and delegates to
 * the static helper, which calls the module and rejects a null service.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.AsdosLiveInventoryService;

/**
 * Builds an AsdosLiveInventoryService through the module from the value held by retrofitProvider,
 * cast to Retrofit.
 */
public final class AsdosLiveInventoryModule_ProvideAsdosLiveInventoryServiceFactory implements Factory {
  private final AsdosLiveInventoryModule module;

  /**
   * Cast to Retrofit in get(), so a provider that yields another type fails with
   * ClassCastException.
   */
  private final Provider retrofitProvider;

  public AsdosLiveInventoryModule_ProvideAsdosLiveInventoryServiceFactory(
      AsdosLiveInventoryModule module, Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AsdosLiveInventoryService get() {
    return provideAsdosLiveInventoryService(module, (Retrofit) retrofitProvider.get());
  }

  public static AsdosLiveInventoryModule_ProvideAsdosLiveInventoryServiceFactory create(
      AsdosLiveInventoryModule module, Provider retrofitProvider) {
    return new AsdosLiveInventoryModule_ProvideAsdosLiveInventoryServiceFactory(module, retrofitProvider);
  }

  /**
   * Both get() and direct callers go through here, so Preconditions.checkNotNullFromProvides
   * guards each path.
   */
  public static AsdosLiveInventoryService provideAsdosLiveInventoryService(
      AsdosLiveInventoryModule instance, Retrofit retrofit) {
    AsdosLiveInventoryService service = instance.provideAsdosLiveInventoryService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
