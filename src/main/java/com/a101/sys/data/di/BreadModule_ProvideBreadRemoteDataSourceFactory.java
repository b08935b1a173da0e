/*
 * Supplies a BreadRemoteDataSource. get() fetches a BreadService from its provider, casts it and
 * passes it, with the BreadModule, to the static provideBreadRemoteDataSource, which calls the
 * module and checks that the result is non-null. create() only stores the module and provider, so
 * nothing is built until get() runs.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.BreadService;
import com.a101.sys.data.remote.source.BreadRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BreadModule_ProvideBreadRemoteDataSourceFactory implements Factory {
  private final BreadModule module;

  private final Provider breadServiceProvider;

  public BreadModule_ProvideBreadRemoteDataSourceFactory(BreadModule module,
      Provider breadServiceProvider) {
    this.module = module;
    this.breadServiceProvider = breadServiceProvider;
  }

  @Override
  public BreadRemoteDataSource get() {
    return provideBreadRemoteDataSource(module, (BreadService) breadServiceProvider.get());
  }

  public static BreadModule_ProvideBreadRemoteDataSourceFactory create(BreadModule module,
      Provider breadServiceProvider) {
    return new BreadModule_ProvideBreadRemoteDataSourceFactory(module, breadServiceProvider);
  }

  public static BreadRemoteDataSource provideBreadRemoteDataSource(BreadModule instance,
      BreadService breadService) {
    BreadRemoteDataSource source = instance.provideBreadRemoteDataSource(breadService);
    // A null result from the module raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
