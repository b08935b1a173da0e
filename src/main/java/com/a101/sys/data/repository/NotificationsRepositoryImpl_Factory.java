package com.a101.sys.data.repository;

import com.a101.sys.data.remote.source.NotificationsRemoteDataSource;

import sb.a_2;

/**
 * Supplies NotificationsRepositoryImpl; nothing here caches, so every get builds a new repository
 * from a fresh provider lookup.
 */
public final class NotificationsRepositoryImpl_Factory implements a_2 {
  private final a_2 notificationsRemoteDataSourceProvider;

  public NotificationsRepositoryImpl_Factory(
      a_2 notificationsRemoteDataSourceProvider) {
    this.notificationsRemoteDataSourceProvider = notificationsRemoteDataSourceProvider;
  }

  @Override
  public NotificationsRepositoryImpl get() {
    return newInstance((NotificationsRemoteDataSource) notificationsRemoteDataSourceProvider.get());
  }

  public static NotificationsRepositoryImpl_Factory create(
      a_2 notificationsRemoteDataSourceProvider) {
    return new NotificationsRepositoryImpl_Factory(notificationsRemoteDataSourceProvider);
  }

  /**
   * Bypasses providers for callers that already hold the data source.
   */
  public static NotificationsRepositoryImpl newInstance(
      NotificationsRemoteDataSource notificationsRemoteDataSource) {
    return new NotificationsRepositoryImpl(notificationsRemoteDataSource);
  }
}
