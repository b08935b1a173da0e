package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.BSTrackingRemoteDataSource;
import com.a101.sys.data.repository.BSTrackingRepository;

import sb.a_2;

import w6.G7_2;

/**
 * Despite the method name, this builds a BSTrackingRepository from a single remote source, with no
 * local one.
 */
public final class BSTrackingModule_NotificationsRepositoryFactory implements a_2 {
  private final BSTrackingModule module;

  private final a_2 remoteDataSourceProvider;

  public BSTrackingModule_NotificationsRepositoryFactory(BSTrackingModule module,
      a_2 remoteDataSourceProvider) {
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
      a_2 remoteDataSourceProvider) {
    return new BSTrackingModule_NotificationsRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static BSTrackingRepository notificationsRepository(BSTrackingModule instance,
      BSTrackingRemoteDataSource remoteDataSource) {
    BSTrackingRepository repository = instance.notificationsRepository(remoteDataSource);
    G7_2.b(repository);
    return repository;
  }
}
