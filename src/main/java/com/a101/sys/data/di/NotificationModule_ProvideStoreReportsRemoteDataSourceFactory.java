package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.NotificationService;
import com.a101.sys.data.remote.source.NotificationsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NotificationsRemoteDataSource through a NotificationModule instance held for the
 * factory's lifetime; the storeReportsServiceProvider field carries a NotificationService.
 */
public final class NotificationModule_ProvideStoreReportsRemoteDataSourceFactory implements Factory {
  private final NotificationModule module;

  private final Provider<NotificationService> storeReportsServiceProvider;

  public NotificationModule_ProvideStoreReportsRemoteDataSourceFactory(
      NotificationModule module, Provider<NotificationService> storeReportsServiceProvider) {
    this.module = module;
    this.storeReportsServiceProvider = storeReportsServiceProvider;
  }

  @Override
  public NotificationsRemoteDataSource get() {
    // The service is fetched from its provider on every call; this factory keeps no instance of
    // its own.
    return provideStoreReportsRemoteDataSource(module, storeReportsServiceProvider.get());
  }

  public static NotificationModule_ProvideStoreReportsRemoteDataSourceFactory create(
      NotificationModule module, Provider<NotificationService> storeReportsServiceProvider) {
    return new NotificationModule_ProvideStoreReportsRemoteDataSourceFactory(module, storeReportsServiceProvider);
  }

  /**
   * Static so callers already holding a module and service can build the source without a
   * provider; the result still goes through checkNotNullFromProvides.
   */
  public static NotificationsRemoteDataSource provideStoreReportsRemoteDataSource(
      NotificationModule instance, NotificationService storeReportsService) {
    NotificationsRemoteDataSource source = instance.provideStoreReportsRemoteDataSource(storeReportsService);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
