/*
 * Assembles an AcceptGoodRepository from a remote AcceptGoodDataSource and an
 * AcceptGoodLocalDataSource via AcceptGoodModule. get() pulls both data sources from their
 * providers, and the static helper then calls the module and rejects a null result. The two
 * providers are kept separate, so each source is resolved only when the repository is requested.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.source.AcceptGoodLocalDataSource;
import com.a101.sys.data.remote.source.AcceptGoodDataSource;
import com.a101.sys.domain.repository.AcceptGoodRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AcceptGoodModule_ProvideAcceptGoodRepositoryFactory implements Factory {
  private final AcceptGoodModule module;

  /**
   * Supplies the remote argument, which is cast to AcceptGoodDataSource in get().
   */
  private final Provider acceptGoodRemoteDataSourceProvider;

  private final Provider acceptGoodLocalDataSourceProvider;

  public AcceptGoodModule_ProvideAcceptGoodRepositoryFactory(AcceptGoodModule module,
      Provider acceptGoodRemoteDataSourceProvider,
      Provider acceptGoodLocalDataSourceProvider) {
    this.module = module;
    this.acceptGoodRemoteDataSourceProvider = acceptGoodRemoteDataSourceProvider;
    this.acceptGoodLocalDataSourceProvider = acceptGoodLocalDataSourceProvider;
  }

  @Override
  public AcceptGoodRepository get() {
    // Java evaluates arguments left to right, so the remote provider is queried before the local
    // one. If the remote lookup throws, the local provider is never called.
    return provideAcceptGoodRepository(module, (AcceptGoodDataSource) acceptGoodRemoteDataSourceProvider.get(), (AcceptGoodLocalDataSource) acceptGoodLocalDataSourceProvider.get());
  }

  public static AcceptGoodModule_ProvideAcceptGoodRepositoryFactory create(AcceptGoodModule module,
      Provider acceptGoodRemoteDataSourceProvider,
      Provider acceptGoodLocalDataSourceProvider) {
    return new AcceptGoodModule_ProvideAcceptGoodRepositoryFactory(module, acceptGoodRemoteDataSourceProvider, acceptGoodLocalDataSourceProvider);
  }

  public static AcceptGoodRepository provideAcceptGoodRepository(AcceptGoodModule instance,
      AcceptGoodDataSource acceptGoodDataSource,
      AcceptGoodLocalDataSource acceptGoodLocalDataSource) {
    AcceptGoodRepository repository = instance.provideAcceptGoodRepository(acceptGoodDataSource, acceptGoodLocalDataSource);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
