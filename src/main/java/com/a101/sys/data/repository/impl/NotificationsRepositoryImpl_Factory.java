package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.NotificationsRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The field is named storeRemoteDataSourceProvider but holds a NotificationsRemoteDataSource
 * provider; each get() builds a fresh repository from it.
 */
public final class NotificationsRepositoryImpl_Factory implements Factory<NotificationsRepositoryImpl> {
  private final Provider<NotificationsRemoteDataSource> storeRemoteDataSourceProvider;

  public NotificationsRepositoryImpl_Factory(
      Provider<NotificationsRemoteDataSource> storeRemoteDataSourceProvider) {
    this.storeRemoteDataSourceProvider = storeRemoteDataSourceProvider;
  }

  @Override
  public NotificationsRepositoryImpl get() {
    return newInstance(storeRemoteDataSourceProvider.get());
  }

  /**
   * Only wraps the provider; no data source is resolved until get().
   */
  public static NotificationsRepositoryImpl_Factory create(
      Provider<NotificationsRemoteDataSource> storeRemoteDataSourceProvider) {
    return new NotificationsRepositoryImpl_Factory(storeRemoteDataSourceProvider);
  }

  public static NotificationsRepositoryImpl newInstance(
      NotificationsRemoteDataSource storeRemoteDataSource) {
    return new NotificationsRepositoryImpl(storeRemoteDataSource);
  }
}
