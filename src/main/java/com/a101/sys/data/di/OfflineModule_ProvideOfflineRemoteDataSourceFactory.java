/*
 * Builds OfflineRemoteDataSource from OfflineService through the held OfflineModule; the result is
 * one of the two inputs to the offline repository factory. A null result is rejected before it is
 * returned.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.OfflineService;
import com.a101.sys.data.remote.source.OfflineRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfflineModule_ProvideOfflineRemoteDataSourceFactory implements Factory {
  private final OfflineModule module;

  /**
   * Its type matches what OfflineModule_ProvideOfflineServiceFactory returns.
   */
  private final Provider<OfflineService> offlineServiceProvider;

  public OfflineModule_ProvideOfflineRemoteDataSourceFactory(OfflineModule module,
      Provider<OfflineService> offlineServiceProvider) {
    this.module = module;
    this.offlineServiceProvider = offlineServiceProvider;
  }

  @Override
  public OfflineRemoteDataSource get() {
    // Both the service lookup and the module call repeat on each get().
    return provideOfflineRemoteDataSource(module, offlineServiceProvider.get());
  }

  public static OfflineModule_ProvideOfflineRemoteDataSourceFactory create(OfflineModule module,
      Provider<OfflineService> offlineServiceProvider) {
    return new OfflineModule_ProvideOfflineRemoteDataSourceFactory(module, offlineServiceProvider);
  }

  public static OfflineRemoteDataSource provideOfflineRemoteDataSource(OfflineModule instance,
      OfflineService service) {
    OfflineRemoteDataSource source = instance.provideOfflineRemoteDataSource(service);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
