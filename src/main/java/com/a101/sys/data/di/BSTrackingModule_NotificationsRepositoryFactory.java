package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.BSTrackingRemoteDataSource;
import com.a101.sys.data.repository.BSTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Despite the method name, this builds a BSTrackingRepository from a single remote source, with no
 * local one.
 */
public final class BSTrackingModule_NotificationsRepositoryFactory implements Factory {
  private final BSTrackingModule module;

  private final Provider remoteDataSourceProvider;

  public BSTrackingModule_NotificationsRepositoryFactory(BSTrackingModule module,
      Provider remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BSTrackingRepository get() {
    // The provider must return a BSTrackingRemoteDataSource. Anything else throws
    // ClassCastException here, before the module is called.
    return notificationsRepository(module, (BSTrackingRemoteDataSource) remoteDataSourceProvider.get());
  }

  public static BSTrackingModule_NotificationsRepositoryFactory create(BSTrackingModule module,
      Provider remoteDataSourceProvider) {
    return new BSTrackingModule_NotificationsRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static BSTrackingRepository notificationsRepository(BSTrackingModule instance,
      BSTrackingRemoteDataSource remoteDataSource) {
    BSTrackingRepository repository = instance.notificationsRepository(remoteDataSource);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
