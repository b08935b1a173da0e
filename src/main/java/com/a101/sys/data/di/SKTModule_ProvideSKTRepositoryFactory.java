/*
 * Builds an SKTRepository from an SKTRemoteDataSource using the held SKTModule. get() resolves the
 * data source first, then lets the module create the repository, and rejects a null result.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.SKTRemoteDataSource;
import com.a101.sys.domain.repository.SKTRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SKTModule_ProvideSKTRepositoryFactory implements Provider<SKTRepository> {
  private final SKTModule module;

  /**
   * This provider is only called inside get(), so constructing the factory never builds a data
   * source.
   */
  private final Provider<SKTRemoteDataSource> sktRemoteDataSourceProvider;

  public SKTModule_ProvideSKTRepositoryFactory(SKTModule module,
      Provider<SKTRemoteDataSource> sktRemoteDataSourceProvider) {
    this.module = module;
    this.sktRemoteDataSourceProvider = sktRemoteDataSourceProvider;
  }

  @Override
  public SKTRepository get() {
    return provideSKTRepository(module, sktRemoteDataSourceProvider.get());
  }

  public static SKTModule_ProvideSKTRepositoryFactory create(SKTModule module,
      Provider<SKTRemoteDataSource> sktRemoteDataSourceProvider) {
    return new SKTModule_ProvideSKTRepositoryFactory(module, sktRemoteDataSourceProvider);
  }

  public static SKTRepository provideSKTRepository(SKTModule instance,
      SKTRemoteDataSource sktRemoteDataSource) {
    SKTRepository repository = instance.provideSKTRepository(sktRemoteDataSource);
    // Throws NullPointerException if the module returns null, so callers of get() never receive a
    // null repository.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
