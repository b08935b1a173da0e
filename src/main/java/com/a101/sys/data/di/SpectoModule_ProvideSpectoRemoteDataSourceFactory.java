/*
 * Creates a SpectoRemoteDataSource by passing the SpectoService from its provider to the stored
 * SpectoModule. Each get() repeats both steps with no caching. The static method can take objects
 * the caller already holds, and it throws if the module yields null.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.SpectoService;
import com.a101.sys.data.remote.source.SpectoRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SpectoModule_ProvideSpectoRemoteDataSourceFactory implements Provider<SpectoRemoteDataSource> {
  private final SpectoModule module;

  private final Provider<SpectoService> spectoServiceProvider;

  /**
   * No provider is called here; dependencies are resolved only when get() runs.
   */
  public SpectoModule_ProvideSpectoRemoteDataSourceFactory(SpectoModule module,
      Provider<SpectoService> spectoServiceProvider) {
    this.module = module;
    this.spectoServiceProvider = spectoServiceProvider;
  }

  @Override
  public SpectoRemoteDataSource get() {
    return provideSpectoRemoteDataSource(module, spectoServiceProvider.get());
  }

  public static SpectoModule_ProvideSpectoRemoteDataSourceFactory create(SpectoModule module,
      Provider<SpectoService> spectoServiceProvider) {
    return new SpectoModule_ProvideSpectoRemoteDataSourceFactory(module, spectoServiceProvider);
  }

  public static SpectoRemoteDataSource provideSpectoRemoteDataSource(SpectoModule instance,
      SpectoService spectoService) {
    SpectoRemoteDataSource source = instance.provideSpectoRemoteDataSource(spectoService);
    // checkNotNull turns a null from the module into an immediate NullPointerException.
    Preconditions.checkNotNull(source);
    return source;
  }
}
