/*
 * Dagger Factory building a LabelRepositoryImpl from a LogService, a LabelRemoteDataSource and a
 * LabelLocalDataSource. The providers are captured unresolved; get() resolves them in the order
 * log service, remote source, local source and passes the results through newInstance to the
 * repository constructor.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.local.source.LabelLocalDataSource;
import com.a101.sys.data.remote.api.LogService;
import com.a101.sys.data.remote.source.LabelRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LabelRepositoryImpl_Factory implements Factory<LabelRepositoryImpl> {
  private final Provider<LogService> logServiceProvider;

  private final Provider<LabelRemoteDataSource> remoteDataSourceProvider;

  private final Provider<LabelLocalDataSource> localDataSourceProvider;

  public LabelRepositoryImpl_Factory(Provider<LogService> logServiceProvider,
      Provider<LabelRemoteDataSource> remoteDataSourceProvider,
      Provider<LabelLocalDataSource> localDataSourceProvider) {
    this.logServiceProvider = logServiceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LabelRepositoryImpl get() {
    // Each call constructs a new LabelRepositoryImpl; if a provider throws, providers after it in
    // the argument list are not queried.
    return newInstance(logServiceProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static LabelRepositoryImpl_Factory create(Provider<LogService> logServiceProvider,
      Provider<LabelRemoteDataSource> remoteDataSourceProvider,
      Provider<LabelLocalDataSource> localDataSourceProvider) {
    return new LabelRepositoryImpl_Factory(logServiceProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * The three parameter types are distinct, so swapping remote and local sources here would be a
   * compile error, not a silent mix-up.
   */
  public static LabelRepositoryImpl newInstance(LogService logService,
      LabelRemoteDataSource remoteDataSource, LabelLocalDataSource localDataSource) {
    return new LabelRepositoryImpl(logService, remoteDataSource, localDataSource);
  }
}
