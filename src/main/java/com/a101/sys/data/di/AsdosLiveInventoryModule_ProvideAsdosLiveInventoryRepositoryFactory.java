/*
 * Produces an AsdosLiveInventoryRepository from a remote and a local data source through
 * AsdosLiveInventoryModule. The constructor and create() only store the module and the two
 * providers. get() resolves both sources when called, casts them, and hands them to the static
 * helper. The helper calls the module and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null repository ends in NullPointerException
 * instead of reaching the caller.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.source.AsdosLiveInventoryLocalDataSource;
import com.a101.sys.data.remote.source.AsdosLiveInventoryRemoteDataSource;
import com.a101.sys.domain.repository.AsdosLiveInventoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AsdosLiveInventoryModule_ProvideAsdosLiveInventoryRepositoryFactory implements Factory {
  private final AsdosLiveInventoryModule module;

  /**
   * Supplies the remote argument, which is cast to AsdosLiveInventoryRemoteDataSource in get().
   */
  private final Provider asdosLiveInventoryRemoteDataSourceProvider;

  /**
   * Supplies the local argument, which is cast to AsdosLiveInventoryLocalDataSource in get().
   */
  private final Provider asdosLiveInventoryLocalDataSourceProvider;

  public AsdosLiveInventoryModule_ProvideAsdosLiveInventoryRepositoryFactory(
      AsdosLiveInventoryModule module,
      Provider asdosLiveInventoryRemoteDataSourceProvider,
      Provider asdosLiveInventoryLocalDataSourceProvider) {
    this.module = module;
    this.asdosLiveInventoryRemoteDataSourceProvider = asdosLiveInventoryRemoteDataSourceProvider;
    this.asdosLiveInventoryLocalDataSourceProvider = asdosLiveInventoryLocalDataSourceProvider;
  }

  @Override
  public AsdosLiveInventoryRepository get() {
    // Arguments are evaluated left to right, so the remote provider runs first. If it throws, the
    // local provider is never queried and the module is never called.
    return provideAsdosLiveInventoryRepository(module, (AsdosLiveInventoryRemoteDataSource) asdosLiveInventoryRemoteDataSourceProvider.get(), (AsdosLiveInventoryLocalDataSource) asdosLiveInventoryLocalDataSourceProvider.get());
  }

  public static AsdosLiveInventoryModule_ProvideAsdosLiveInventoryRepositoryFactory create(
      AsdosLiveInventoryModule module,
      Provider asdosLiveInventoryRemoteDataSourceProvider,
      Provider asdosLiveInventoryLocalDataSourceProvider) {
    return new AsdosLiveInventoryModule_ProvideAsdosLiveInventoryRepositoryFactory(module, asdosLiveInventoryRemoteDataSourceProvider, asdosLiveInventoryLocalDataSourceProvider);
  }

  public static AsdosLiveInventoryRepository provideAsdosLiveInventoryRepository(
      AsdosLiveInventoryModule instance,
      AsdosLiveInventoryRemoteDataSource asdosLiveInventoryRemoteDataSource,
      AsdosLiveInventoryLocalDataSource asdosLiveInventoryLocalDataSource) {
    AsdosLiveInventoryRepository repository = instance.provideAsdosLiveInventoryRepository(asdosLiveInventoryRemoteDataSource, asdosLiveInventoryLocalDataSource);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
