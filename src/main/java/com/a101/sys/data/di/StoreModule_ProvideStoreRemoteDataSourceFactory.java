/*
 * Builds a StoreRemoteDataSource by passing the StoreService from its provider to the stored
 * StoreModule. Dependencies are resolved on each get() and never in the constructor, and the
 * static method throws rather than return a null data source.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.StoreService;
import com.a101.sys.data.remote.source.StoreRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StoreModule_ProvideStoreRemoteDataSourceFactory implements Provider<StoreRemoteDataSource> {
  private final StoreModule module;

  /**
   * Queried once per get() call; this class keeps no reference to the service it receives.
   */
  private final Provider<StoreService> storeServiceProvider;

  public StoreModule_ProvideStoreRemoteDataSourceFactory(StoreModule module,
      Provider<StoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public StoreRemoteDataSource get() {
    return provideStoreRemoteDataSource(module, storeServiceProvider.get());
  }

  public static StoreModule_ProvideStoreRemoteDataSourceFactory create(StoreModule module,
      Provider<StoreService> storeServiceProvider) {
    return new StoreModule_ProvideStoreRemoteDataSourceFactory(module, storeServiceProvider);
  }

  public static StoreRemoteDataSource provideStoreRemoteDataSource(StoreModule instance,
      StoreService storeService) {
    StoreRemoteDataSource source = instance.provideStoreRemoteDataSource(storeService);
    // A NullPointerException here means the module method returned null.
    Preconditions.checkNotNull(source);
    return source;
  }
}
