/*
 * Supplies the KvkkRepository from a KvkkRemoteDataSource, the object the remote data source
 * factory in this package produces, by calling the KvkkModule singleton. The data source is
 * resolved only when get() runs, not when the factory is built. The module's result is checked for
 * null before it is returned.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.KvkkRemoteDataSource;
import com.a101.sys.domain.repository.KvkkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KvkkModule_ProvideKvkkRepositoryFactory implements Factory<KvkkRepository> {
  private final Provider<KvkkRemoteDataSource> kvkkRemoteDataSourceProvider;

  public KvkkModule_ProvideKvkkRepositoryFactory(
      Provider<KvkkRemoteDataSource> kvkkRemoteDataSourceProvider) {
    this.kvkkRemoteDataSourceProvider = kvkkRemoteDataSourceProvider;
  }

  @Override
  public KvkkRepository get() {
    return provideKvkkRepository(kvkkRemoteDataSourceProvider.get());
  }

  public static KvkkModule_ProvideKvkkRepositoryFactory create(
      Provider<KvkkRemoteDataSource> kvkkRemoteDataSourceProvider) {
    return new KvkkModule_ProvideKvkkRepositoryFactory(kvkkRemoteDataSourceProvider);
  }

  /**
   * Can be called directly by code that already holds a data source; a null from the module raises
   * NullPointerException.
   */
  public static KvkkRepository provideKvkkRepository(KvkkRemoteDataSource kvkkRemoteDataSource) {
    KvkkRepository repository = KvkkModule.INSTANCE.provideKvkkRepository(kvkkRemoteDataSource);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
