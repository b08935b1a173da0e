/*
 * Turns an AsdosLiveInventoryService into an AsdosLiveInventoryRemoteDataSource through
 * AsdosLiveInventoryModule for Dagger. The factory keeps the module and a service provider, and
 * get() resolves the service only when asked. The value is cast and routed through the static
 * helper, which both get() and direct callers use, so the same null rule applies to each.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.AsdosLiveInventoryService;
import com.a101.sys.data.remote.source.AsdosLiveInventoryRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AsdosLiveInventoryModule_ProvideAsdosLiveInventoryRemoteDataSourceFactory implements Factory {
  private final AsdosLiveInventoryModule module;

  /**
   * Its value is cast to AsdosLiveInventoryService in get(), so a provider that gives another type
   * fails with ClassCastException.
   */
  private final Provider asdosLiveInventoryServiceProvider;

  public AsdosLiveInventoryModule_ProvideAsdosLiveInventoryRemoteDataSourceFactory(
      AsdosLiveInventoryModule module,
      Provider asdosLiveInventoryServiceProvider) {
    this.module = module;
    this.asdosLiveInventoryServiceProvider = asdosLiveInventoryServiceProvider;
  }

  @Override
  public AsdosLiveInventoryRemoteDataSource get() {
    // Nothing is cached here, so two calls query the provider twice and invoke the module twice.
    return provideAsdosLiveInventoryRemoteDataSource(module, (AsdosLiveInventoryService) asdosLiveInventoryServiceProvider.get());
  }

  public static AsdosLiveInventoryModule_ProvideAsdosLiveInventoryRemoteDataSourceFactory create(
      AsdosLiveInventoryModule module,
      Provider asdosLiveInventoryServiceProvider) {
    return new AsdosLiveInventoryModule_ProvideAsdosLiveInventoryRemoteDataSourceFactory(module, asdosLiveInventoryServiceProvider);
  }

  public static AsdosLiveInventoryRemoteDataSource provideAsdosLiveInventoryRemoteDataSource(
      AsdosLiveInventoryModule instance,
      AsdosLiveInventoryService asdosLiveInventoryService) {
    // The module's return value goes through Preconditions.checkNotNullFromProvides; if that throws, nothing is returned.
    AsdosLiveInventoryRemoteDataSource remoteDataSource = instance.provideAsdosLiveInventoryRemoteDataSource(asdosLiveInventoryService);
    Preconditions.checkNotNullFromProvides(remoteDataSource);
    return remoteDataSource;
  }
}
