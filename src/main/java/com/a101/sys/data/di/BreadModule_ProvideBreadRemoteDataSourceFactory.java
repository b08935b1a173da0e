package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.BreadService;
import com.a101.sys.data.remote.source.BreadRemoteDataSource;

import sb.a_2;

import w6.G7_2;

/**
 * Builds a BreadRemoteDataSource from a BreadService provider. Nothing is stored, so each get()
 * resolves the service and calls the module again.
 */
public final class BreadModule_ProvideBreadRemoteDataSourceFactory implements a_2 {
  private final BreadModule module;

  private final a_2 breadServiceProvider;

  public BreadModule_ProvideBreadRemoteDataSourceFactory(BreadModule module,
      a_2 breadServiceProvider) {
    this.module = module;
    this.breadServiceProvider = breadServiceProvider;
  }

  @Override
  public BreadRemoteDataSource get() {
    return provideBreadRemoteDataSource(module, (BreadService) breadServiceProvider.get());
  }

  public static BreadModule_ProvideBreadRemoteDataSourceFactory create(BreadModule module,
      a_2 breadServiceProvider) {
    return new BreadModule_ProvideBreadRemoteDataSourceFactory(module, breadServiceProvider);
  }

  /**
   * Static, so the module method can be called without a factory instance.
   */
  public static BreadRemoteDataSource provideBreadRemoteDataSource(BreadModule instance,
      BreadService breadService) {
    BreadRemoteDataSource source = instance.provideBreadRemoteDataSource(breadService);
    G7_2.b(source);
    return source;
  }
}
