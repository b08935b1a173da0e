/*
 * Supplies a SpectoRepository that the stored SpectoModule builds from a SpectoRemoteDataSource.
 * Data flows from provider to module to null check: get() fetches the data source, and the static
 * method delegates to the module and refuses a null repository with an exception.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.SpectoRemoteDataSource;
import com.a101.sys.domain.repository.SpectoRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SpectoModule_ProvideSpectoRepositoryFactory implements Provider<SpectoRepository> {
  private final SpectoModule module;

  private final Provider<SpectoRemoteDataSource> spectoRemoteDataSourceProvider;

  public SpectoModule_ProvideSpectoRepositoryFactory(SpectoModule module,
      Provider<SpectoRemoteDataSource> spectoRemoteDataSourceProvider) {
    this.module = module;
    this.spectoRemoteDataSourceProvider = spectoRemoteDataSourceProvider;
  }

  @Override
  public SpectoRepository get() {
    // Every call asks the provider again, so whether repositories share one data source depends on
    // that provider.
    return provideSpectoRepository(module, spectoRemoteDataSourceProvider.get());
  }

  public static SpectoModule_ProvideSpectoRepositoryFactory create(SpectoModule module,
      Provider<SpectoRemoteDataSource> spectoRemoteDataSourceProvider) {
    return new SpectoModule_ProvideSpectoRepositoryFactory(module, spectoRemoteDataSourceProvider);
  }

  public static SpectoRepository provideSpectoRepository(SpectoModule instance,
      SpectoRemoteDataSource spectoRemoteDataSource) {
    SpectoRepository repository = instance.provideSpectoRepository(spectoRemoteDataSource);
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
