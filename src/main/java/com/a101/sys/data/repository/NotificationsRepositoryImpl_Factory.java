/*
 * Supplies NotificationsRepositoryImpl objects to Dagger from a provider of the remote data
 * source. Each get asks the provider again and constructs a new repository through newInstance,
 * while create merely wraps the provider.
 */
package com.a101.sys.data.repository;

import com.a101.sys.data.remote.source.NotificationsRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationsRepositoryImpl_Factory implements Factory {
  /**
   * This field is read only inside get, never in the constructor, so creating the factory builds
   * nothing.
   */
  private final Provider notificationsRemoteDataSourceProvider;

  public NotificationsRepositoryImpl_Factory(
      Provider notificationsRemoteDataSourceProvider) {
    this.notificationsRemoteDataSourceProvider = notificationsRemoteDataSourceProvider;
  }

  @Override
  public NotificationsRepositoryImpl get() {
    // The provider is untyped, so a provider of anything other than NotificationsRemoteDataSource
    // fails at this cast.
    return newInstance((NotificationsRemoteDataSource) notificationsRemoteDataSourceProvider.get());
  }

  public static NotificationsRepositoryImpl_Factory create(
      Provider notificationsRemoteDataSourceProvider) {
    return new NotificationsRepositoryImpl_Factory(notificationsRemoteDataSourceProvider);
  }

  /**
   * Lets a caller build the repository directly from a data source it already holds.
   */
  public static NotificationsRepositoryImpl newInstance(
      NotificationsRemoteDataSource notificationsRemoteDataSource) {
    return new NotificationsRepositoryImpl(notificationsRemoteDataSource);
  }
}
