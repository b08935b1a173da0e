/*
 * Builds a StoreReportsRemoteDataSource from a StoreReportsService through the stored
 * StoreReportsModule. The service comes from a provider queried on each get() and the module does
 * the construction. A null result becomes an exception before it can be injected. The static
 * method runs the same steps for callers that already hold the module and the service.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.StoreReportsService;
import com.a101.sys.data.remote.source.StoreReportsRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StoreReportsModule_ProvideStoreReportsRemoteDataSourceFactory implements Provider<StoreReportsRemoteDataSource> {
  private final StoreReportsModule module;

  private final Provider<StoreReportsService> storeReportsServiceProvider;

  public StoreReportsModule_ProvideStoreReportsRemoteDataSourceFactory(
      StoreReportsModule module,
      Provider<StoreReportsService> storeReportsServiceProvider) {
    this.module = module;
    this.storeReportsServiceProvider = storeReportsServiceProvider;
  }

  @Override
  public StoreReportsRemoteDataSource get() {
    // No caching: two get() calls request the service twice and ask the module twice.
    return provideStoreReportsRemoteDataSource(module, storeReportsServiceProvider.get());
  }

  public static StoreReportsModule_ProvideStoreReportsRemoteDataSourceFactory create(
      StoreReportsModule module,
      Provider<StoreReportsService> storeReportsServiceProvider) {
    return new StoreReportsModule_ProvideStoreReportsRemoteDataSourceFactory(module, storeReportsServiceProvider);
  }

  public static StoreReportsRemoteDataSource provideStoreReportsRemoteDataSource(
      StoreReportsModule instance, StoreReportsService storeReportsService) {
    StoreReportsRemoteDataSource source = instance.provideStoreReportsRemoteDataSource(storeReportsService);
    Preconditions.checkNotNull(source);
    return source;
  }
}
