/*
 * Supplies a StoreReportsRepository that the stored StoreReportsModule builds from a
 * StoreReportsRemoteDataSource, one step above the data source factory in the chain that starts at
 * StoreReportsService. get() fetches the data source from its provider and passes it, with the
 * module, to the static method. That method refuses a null repository with an exception.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.StoreReportsRemoteDataSource;
import com.a101.sys.domain.repository.StoreReportsRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StoreReportsModule_ProvideStoreReportsRepositoryFactory implements Provider<StoreReportsRepository> {
  private final StoreReportsModule module;

  /**
   * Its get() is only called inside this factory's get(), so constructing the factory builds
   * nothing.
   */
  private final Provider<StoreReportsRemoteDataSource> storeReportsRemoteDataSourceProvider;

  public StoreReportsModule_ProvideStoreReportsRepositoryFactory(StoreReportsModule module,
      Provider<StoreReportsRemoteDataSource> storeReportsRemoteDataSourceProvider) {
    this.module = module;
    this.storeReportsRemoteDataSourceProvider = storeReportsRemoteDataSourceProvider;
  }

  @Override
  public StoreReportsRepository get() {
    return provideStoreReportsRepository(module, storeReportsRemoteDataSourceProvider.get());
  }

  public static StoreReportsModule_ProvideStoreReportsRepositoryFactory create(
      StoreReportsModule module,
      Provider<StoreReportsRemoteDataSource> storeReportsRemoteDataSourceProvider) {
    return new StoreReportsModule_ProvideStoreReportsRepositoryFactory(module, storeReportsRemoteDataSourceProvider);
  }

  public static StoreReportsRepository provideStoreReportsRepository(StoreReportsModule instance,
      StoreReportsRemoteDataSource storeReportsRemoteDataSource) {
    StoreReportsRepository repository = instance.provideStoreReportsRepository(storeReportsRemoteDataSource);
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
