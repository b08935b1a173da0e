/*
 * Builds a WastageRemoteDataSource from a WastageService through a WastageModule. get() reads the
 * service provider on each call, casts the value and passes it with the stored module to the
 * static provideWastageRemoteDataSource. That method asks the module for the source and rejects
 * null. create and the constructor only store their arguments.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.WastageService;
import com.a101.sys.data.remote.source.WastageRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WastageModule_ProvideWastageRemoteDataSourceFactory implements Factory {
  private final WastageModule module;

  /**
   * Raw Provider, so its value is cast to WastageService in get().
   */
  private final Provider wastageServiceProvider;

  public WastageModule_ProvideWastageRemoteDataSourceFactory(WastageModule module,
      Provider wastageServiceProvider) {
    this.module = module;
    this.wastageServiceProvider = wastageServiceProvider;
  }

  @Override
  public WastageRemoteDataSource get() {
    // Nothing is cached, and a value that is not a WastageService throws ClassCastException.
    return provideWastageRemoteDataSource(module, (WastageService) wastageServiceProvider.get());
  }

  public static WastageModule_ProvideWastageRemoteDataSourceFactory create(WastageModule module,
      Provider wastageServiceProvider) {
    return new WastageModule_ProvideWastageRemoteDataSourceFactory(module, wastageServiceProvider);
  }

  /**
   * Static path for a given module and service. The source goes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static WastageRemoteDataSource provideWastageRemoteDataSource(WastageModule instance,
      WastageService wastageService) {
    WastageRemoteDataSource source = instance.provideWastageRemoteDataSource(wastageService);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
