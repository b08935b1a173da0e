/*
 * Produces an AccountRepository for Dagger from a single AccountRemoteDataSource via
 * AccountModule. get() fetches the data source, casts it, and passes it with the stored module to
 * the static helper. If the module yields null, Preconditions.checkNotNullFromProvides throws
 * NullPointerException.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.AccountRemoteDataSource;
import com.a101.sys.domain.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountModule_ProvideAccountRepositoryFactory implements Factory {
  private final AccountModule module;

  private final Provider accountRemoteDataSourceProvider;

  public AccountModule_ProvideAccountRepositoryFactory(AccountModule module,
      Provider accountRemoteDataSourceProvider) {
    this.module = module;
    this.accountRemoteDataSourceProvider = accountRemoteDataSourceProvider;
  }

  @Override
  public AccountRepository get() {
    // Nothing is cached, so each call asks the provider and the module afresh.
    return provideAccountRepository(module, (AccountRemoteDataSource) accountRemoteDataSourceProvider.get());
  }

  public static AccountModule_ProvideAccountRepositoryFactory create(AccountModule module,
      Provider accountRemoteDataSourceProvider) {
    return new AccountModule_ProvideAccountRepositoryFactory(module, accountRemoteDataSourceProvider);
  }

  public static AccountRepository provideAccountRepository(AccountModule instance,
      AccountRemoteDataSource remoteDataSource) {
    AccountRepository repository = instance.provideAccountRepository(remoteDataSource);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
