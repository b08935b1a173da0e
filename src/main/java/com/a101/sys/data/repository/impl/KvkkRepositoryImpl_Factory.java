/*
 * Dagger Factory for KvkkRepositoryImpl whose only dependency is a KvkkRemoteDataSource; get()
 * pulls that from the stored provider and passes it to newInstance.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.KvkkRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class KvkkRepositoryImpl_Factory implements Factory<KvkkRepositoryImpl> {
  private final Provider<KvkkRemoteDataSource> kvkkRemoteDataSourceProvider;

  public KvkkRepositoryImpl_Factory(Provider<KvkkRemoteDataSource> kvkkRemoteDataSourceProvider) {
    this.kvkkRemoteDataSourceProvider = kvkkRemoteDataSourceProvider;
  }

  @Override
  public KvkkRepositoryImpl get() {
    // Each call produces a separate repository instance.
    return newInstance(kvkkRemoteDataSourceProvider.get());
  }

  public static KvkkRepositoryImpl_Factory create(
      Provider<KvkkRemoteDataSource> kvkkRemoteDataSourceProvider) {
    return new KvkkRepositoryImpl_Factory(kvkkRemoteDataSourceProvider);
  }

  /**
   * Builds the repository straight from an already resolved data source, bypassing any Provider.
   */
  public static KvkkRepositoryImpl newInstance(KvkkRemoteDataSource kvkkRemoteDataSource) {
    return new KvkkRepositoryImpl(kvkkRemoteDataSource);
  }
}
