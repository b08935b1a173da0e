/*
 * Produces an SKTRemoteDataSource by handing the SKTService from its provider to the supplied
 * SKTModule instance. Unlike the RemoteDataModule factories, this one keeps the module object as a
 * field, so create() builds a new factory on each call instead of sharing one. A null data source
 * from the module raises an exception.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.SKTService;
import com.a101.sys.data.remote.source.SKTRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SKTModule_ProvideSKTRemoteDataSourceFactory implements Provider<SKTRemoteDataSource> {
  private final SKTModule module;

  private final Provider<SKTService> sktServiceProvider;

  public SKTModule_ProvideSKTRemoteDataSourceFactory(SKTModule module,
      Provider<SKTService> sktServiceProvider) {
    this.module = module;
    this.sktServiceProvider = sktServiceProvider;
  }

  @Override
  public SKTRemoteDataSource get() {
    // The service is requested again on every call.
    return provideSKTRemoteDataSource(module, sktServiceProvider.get());
  }

  public static SKTModule_ProvideSKTRemoteDataSourceFactory create(SKTModule module,
      Provider<SKTService> sktServiceProvider) {
    return new SKTModule_ProvideSKTRemoteDataSourceFactory(module, sktServiceProvider);
  }

  public static SKTRemoteDataSource provideSKTRemoteDataSource(SKTModule instance,
      SKTService sktService) {
    SKTRemoteDataSource source = instance.provideSKTRemoteDataSource(sktService);
    Preconditions.checkNotNull(source);
    return source;
  }
}
