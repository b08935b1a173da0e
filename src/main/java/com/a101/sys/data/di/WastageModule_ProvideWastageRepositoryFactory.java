/*
 * Produces a WastageRepository from a WastageRemoteDataSource through a WastageModule. get() reads
 * the source provider on every call, casts the value and hands it with the stored module to the
 * static provideWastageRepository. That method delegates to the module and refuses a null result.
 * The factory holds only the module and the provider, with no cached repository.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.WastageRemoteDataSource;
import com.a101.sys.domain.repository.WastageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WastageModule_ProvideWastageRepositoryFactory implements Factory {
  private final WastageModule module;

  /**
   * Raw Provider whose value must be a WastageRemoteDataSource.
   */
  private final Provider wastageRemoteDataSourceProvider;

  public WastageModule_ProvideWastageRepositoryFactory(WastageModule module,
      Provider wastageRemoteDataSourceProvider) {
    this.module = module;
    this.wastageRemoteDataSourceProvider = wastageRemoteDataSourceProvider;
  }

  @Override
  public WastageRepository get() {
    // A value of the wrong type throws ClassCastException here, before the module is asked.
    return provideWastageRepository(module, (WastageRemoteDataSource) wastageRemoteDataSourceProvider.get());
  }

  public static WastageModule_ProvideWastageRepositoryFactory create(WastageModule module,
      Provider wastageRemoteDataSourceProvider) {
    return new WastageModule_ProvideWastageRepositoryFactory(module, wastageRemoteDataSourceProvider);
  }

  /**
   * Static path usable without a factory. The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static WastageRepository provideWastageRepository(WastageModule instance,
      WastageRemoteDataSource wastageRemoteDataSource) {
    WastageRepository repository = instance.provideWastageRepository(wastageRemoteDataSource);
    // Throws NullPointerException when the module gave null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
