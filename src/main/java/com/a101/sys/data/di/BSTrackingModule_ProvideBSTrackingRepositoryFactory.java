/*
 * Supplies BSTrackingRepository: get resolves the remote source from an untyped provider, casts
 * it, and passes it to the held BSTrackingModule, whose result is checked for null before it is
 * returned.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.BSTrackingRemoteDataSource;
import com.a101.sys.data.repository.BSTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a BSTrackingRepository from a single remote source, with no local one.
 */
public final class BSTrackingModule_ProvideBSTrackingRepositoryFactory implements Factory {
  /**
   * Module object kept for the factory's lifetime; every get calls provideBSTrackingRepository on
   * this same instance.
   */
  private final BSTrackingModule module;

  /**
   * Raw Provider, so its value is checked only by the cast in get.
   */
  private final Provider remoteDataSourceProvider;

  public BSTrackingModule_ProvideBSTrackingRepositoryFactory(BSTrackingModule module,
      Provider remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BSTrackingRepository get() {
    // The provider must return a BSTrackingRemoteDataSource. Anything else throws
    // ClassCastException here, before the module is called.
    return provideBSTrackingRepository(module, (BSTrackingRemoteDataSource) remoteDataSourceProvider.get());
  }

  public static BSTrackingModule_ProvideBSTrackingRepositoryFactory create(BSTrackingModule module,
      Provider remoteDataSourceProvider) {
    return new BSTrackingModule_ProvideBSTrackingRepositoryFactory(module, remoteDataSourceProvider);
  }

  /**
   * Static so a caller already holding a module and a source can get the repository without going
   * through a provider.
   */
  public static BSTrackingRepository provideBSTrackingRepository(BSTrackingModule instance,
      BSTrackingRemoteDataSource remoteDataSource) {
    BSTrackingRepository repository = instance.provideBSTrackingRepository(remoteDataSource);
    // A null repository from the module throws NullPointerException here, so a null never reaches
    // an injection site.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
