package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.KvkkRemoteDataSource;
import com.a101.sys.domain.repository.KvkkRepository;

import sb.a_2;
import w6.G7_2;

/**
 * Supplies the KVKK repository through KvkkModule, built on the remote data source. No repository
 * instance is kept here.
 */
public final class KvkkModule_ProvideKvkkRepositoryFactory implements a_2<KvkkRepository> {
  private final a_2<KvkkRemoteDataSource> kvkkRemoteDataSourceProvider;

  public KvkkModule_ProvideKvkkRepositoryFactory(
      a_2<KvkkRemoteDataSource> kvkkRemoteDataSourceProvider) {
    this.kvkkRemoteDataSourceProvider = kvkkRemoteDataSourceProvider;
  }

  @Override
  public KvkkRepository get() {
    // Each call resolves the data source provider first, so any reuse of instances is decided by
    // that provider.
    return provideKvkkRepository(kvkkRemoteDataSourceProvider.get());
  }

  public static KvkkModule_ProvideKvkkRepositoryFactory create(
      a_2<KvkkRemoteDataSource> kvkkRemoteDataSourceProvider) {
    return new KvkkModule_ProvideKvkkRepositoryFactory(kvkkRemoteDataSourceProvider);
  }

  public static KvkkRepository provideKvkkRepository(KvkkRemoteDataSource kvkkRemoteDataSource) {
    KvkkRepository repository = KvkkModule.INSTANCE.provideKvkkRepository(kvkkRemoteDataSource);
    G7_2.b(repository);
    return repository;
  }
}
