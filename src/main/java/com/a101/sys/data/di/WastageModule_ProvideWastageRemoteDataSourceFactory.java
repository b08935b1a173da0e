package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.WastageService;
import com.a101.sys.data.remote.source.WastageRemoteDataSource;

import w6.G7_2;

/**
 * Builds the wastage remote source from the value of the wastage service provider.
 */
public final class WastageModule_ProvideWastageRemoteDataSourceFactory implements sb.a_2 {
  private final WastageModule module;

  private final sb.a_2 wastageServiceProvider;

  public WastageModule_ProvideWastageRemoteDataSourceFactory(WastageModule module,
      sb.a_2 wastageServiceProvider) {
    this.module = module;
    this.wastageServiceProvider = wastageServiceProvider;
  }

  /**
   * Reads the provider on each call. The cast to WastageService throws ClassCastException on any
   * other type.
   */
  @Override
  public WastageRemoteDataSource get() {
    return provideWastageRemoteDataSource(module, (WastageService) wastageServiceProvider.get());
  }

  public static WastageModule_ProvideWastageRemoteDataSourceFactory create(WastageModule module,
      sb.a_2 wastageServiceProvider) {
    return new WastageModule_ProvideWastageRemoteDataSourceFactory(module, wastageServiceProvider);
  }

  /**
   * Static path for a given module and service. The source goes through G7_2.b before it is
   * returned.
   */
  public static WastageRemoteDataSource provideWastageRemoteDataSource(WastageModule instance,
      WastageService wastageService) {
    WastageRemoteDataSource source = instance.provideWastageRemoteDataSource(wastageService);
    G7_2.b(source);
    return source;
  }
}
