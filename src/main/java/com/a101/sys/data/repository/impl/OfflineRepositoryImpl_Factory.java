/*
 * Dagger Factory creating an OfflineRepositoryImpl that combines an OfflineRemoteDataSource with
 * an OfflineOtpLocalDataSource. Both providers are stored when the factory is created and resolved
 * together inside get(), remote first, then local; the pair goes to newInstance, so each get()
 * produces a separate repository.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.local.source.OfflineOtpLocalDataSource;
import com.a101.sys.data.remote.source.OfflineRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfflineRepositoryImpl_Factory implements Factory<OfflineRepositoryImpl> {
  private final Provider<OfflineRemoteDataSource> offlineRemoteDataSourceProvider;

  private final Provider<OfflineOtpLocalDataSource> offlineOtpLocalDataSourceProvider;

  public OfflineRepositoryImpl_Factory(
      Provider<OfflineRemoteDataSource> offlineRemoteDataSourceProvider,
      Provider<OfflineOtpLocalDataSource> offlineOtpLocalDataSourceProvider) {
    this.offlineRemoteDataSourceProvider = offlineRemoteDataSourceProvider;
    this.offlineOtpLocalDataSourceProvider = offlineOtpLocalDataSourceProvider;
  }

  @Override
  public OfflineRepositoryImpl get() {
    // Should the remote provider throw, the local provider is never queried and nothing is
    // constructed.
    return newInstance(offlineRemoteDataSourceProvider.get(), offlineOtpLocalDataSourceProvider.get());
  }

  public static OfflineRepositoryImpl_Factory create(
      Provider<OfflineRemoteDataSource> offlineRemoteDataSourceProvider,
      Provider<OfflineOtpLocalDataSource> offlineOtpLocalDataSourceProvider) {
    return new OfflineRepositoryImpl_Factory(offlineRemoteDataSourceProvider, offlineOtpLocalDataSourceProvider);
  }

  /**
   * The parameter types are distinct, so mixing up the two sources fails to compile.
   */
  public static OfflineRepositoryImpl newInstance(
      OfflineRemoteDataSource offlineRemoteDataSource,
      OfflineOtpLocalDataSource offlineOtpLocalDataSource) {
    return new OfflineRepositoryImpl(offlineRemoteDataSource, offlineOtpLocalDataSource);
  }
}
