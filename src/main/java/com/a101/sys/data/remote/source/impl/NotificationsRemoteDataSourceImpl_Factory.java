/*
 * Dagger factory for NotificationsRemoteDataSourceImpl; its Provider is read for a
 * NotificationService each time get is called, and newInstance wraps that service in a new data
 * source.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.NotificationService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationsRemoteDataSourceImpl_Factory implements Factory {
  private final Provider notificationServiceProvider;

  public NotificationsRemoteDataSourceImpl_Factory(
      Provider notificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public NotificationsRemoteDataSourceImpl get() {
    // The raw provider's value is cast here, so a provider of the wrong type throws
    // ClassCastException.
    return newInstance((NotificationService) notificationServiceProvider.get());
  }

  public static NotificationsRemoteDataSourceImpl_Factory create(
      Provider notificationServiceProvider) {
    return new NotificationsRemoteDataSourceImpl_Factory(notificationServiceProvider);
  }

  /**
   * Returns a new instance per call.
   */
  public static NotificationsRemoteDataSourceImpl newInstance(
      NotificationService notificationService) {
    return new NotificationsRemoteDataSourceImpl(notificationService);
  }
}
