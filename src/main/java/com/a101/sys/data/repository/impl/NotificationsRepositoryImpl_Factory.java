/*
 * Dagger Factory supplying NotificationsRepositoryImpl instances with their single
 * NotificationsRemoteDataSource dependency. The provider is stored in a final field by the
 * constructor or by create(), and get() delegates to newInstance after resolving it.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.NotificationsRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh repository from the NotificationsRemoteDataSource provider.
 */
public final class NotificationsRepositoryImpl_Factory implements Factory<NotificationsRepositoryImpl> {
  /**
   * Never null-checked; a null provider passed in only fails with NullPointerException when get()
   * dereferences it.
   */
  private final Provider<NotificationsRemoteDataSource> notificationsRemoteDataSourceProvider;

  public NotificationsRepositoryImpl_Factory(
      Provider<NotificationsRemoteDataSource> notificationsRemoteDataSourceProvider) {
    this.notificationsRemoteDataSourceProvider = notificationsRemoteDataSourceProvider;
  }

  @Override
  public NotificationsRepositoryImpl get() {
    return newInstance(notificationsRemoteDataSourceProvider.get());
  }

  public static NotificationsRepositoryImpl_Factory create(
      Provider<NotificationsRemoteDataSource> notificationsRemoteDataSourceProvider) {
    return new NotificationsRepositoryImpl_Factory(notificationsRemoteDataSourceProvider);
  }

  /**
   * Static so code outside Dagger can build the repository without a Factory instance.
   */
  public static NotificationsRepositoryImpl newInstance(
      NotificationsRemoteDataSource notificationsRemoteDataSource) {
    return new NotificationsRepositoryImpl(notificationsRemoteDataSource);
  }
}
