/*
 * Dagger factory for the notifications data source. Each get() asks the service provider for a
 * NotificationService and hands it, with the held module, to the static provide method. That
 * method calls the module's provide method and passes the result on only if it is not null, so
 * every get() runs the module method again.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.NotificationService;
import com.a101.sys.data.remote.source.NotificationsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NotificationsRemoteDataSource through a NotificationModule instance held for the
 * factory's lifetime.
 */
public final class NotificationModule_ProvideNotificationsRemoteDataSourceFactory implements Factory {
  private final NotificationModule module;

  private final Provider<NotificationService> notificationServiceProvider;

  public NotificationModule_ProvideNotificationsRemoteDataSourceFactory(
      NotificationModule module, Provider<NotificationService> notificationServiceProvider) {
    this.module = module;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public NotificationsRemoteDataSource get() {
    // The service is read from its provider on each call, not once at construction.
    return provideNotificationsRemoteDataSource(module, notificationServiceProvider.get());
  }

  public static NotificationModule_ProvideNotificationsRemoteDataSourceFactory create(
      NotificationModule module, Provider<NotificationService> notificationServiceProvider) {
    return new NotificationModule_ProvideNotificationsRemoteDataSourceFactory(module, notificationServiceProvider);
  }

  public static NotificationsRemoteDataSource provideNotificationsRemoteDataSource(
      NotificationModule instance, NotificationService notificationService) {
    NotificationsRemoteDataSource source = instance.provideNotificationsRemoteDataSource(notificationService);
    // If the module method returns null, this throws instead of giving the caller a null source.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
