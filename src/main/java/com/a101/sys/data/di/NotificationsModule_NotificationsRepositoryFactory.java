/*
 * Gets a NotificationsRemoteDataSource from its provider and passes it with the held
 * NotificationsModule to produce NotificationsRepository; the repository sits one step above the
 * remote data source in the chain, and the result is null-checked.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.NotificationsRemoteDataSource;
import com.a101.sys.data.repository.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NotificationsRepository by handing the module a NotificationsRemoteDataSource, the same
 * type NotificationModule_ProvideNotificationsRemoteDataSourceFactory returns.
 */
public final class NotificationsModule_NotificationsRepositoryFactory implements Factory {
  private final NotificationsModule module;

  /**
   * Any binding of this type satisfies the provider; this class does not depend on which module
   * produced the data source.
   */
  private final Provider<NotificationsRemoteDataSource> remoteDataSourceProvider;

  public NotificationsModule_NotificationsRepositoryFactory(NotificationsModule module,
      Provider<NotificationsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Each get() fetches the data source and builds a repository again, so any sharing comes from
    // the provider or the module, not from this class.
    return notificationsRepository(module, remoteDataSourceProvider.get());
  }

  public static NotificationsModule_NotificationsRepositoryFactory create(
      NotificationsModule module, Provider<NotificationsRemoteDataSource> remoteDataSourceProvider) {
    return new NotificationsModule_NotificationsRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static NotificationsRepository notificationsRepository(NotificationsModule instance,
      NotificationsRemoteDataSource remoteDataSource) {
    NotificationsRepository repository = instance.notificationsRepository(remoteDataSource);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
