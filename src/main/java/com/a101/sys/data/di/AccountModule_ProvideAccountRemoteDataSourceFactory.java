/*
 * Provides an AccountRemoteDataSource built by AccountModule from an AccountService. get()
 * resolves the service when called, casts it, and routes it through the static helper. That helper
 * can also be used directly when the service is already at hand.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.AccountService;
import com.a101.sys.data.remote.source.AccountRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountModule_ProvideAccountRemoteDataSourceFactory implements Factory {
  private final AccountModule module;

  private final Provider accountServiceProvider;

  public AccountModule_ProvideAccountRemoteDataSourceFactory(AccountModule module,
      Provider accountServiceProvider) {
    this.module = module;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public AccountRemoteDataSource get() {
    return provideAccountRemoteDataSource(module, (AccountService) accountServiceProvider.get());
  }

  /**
   * Works the same as the constructor. Neither argument is checked for null, so a missing module
   * or provider shows up only when get() runs.
   */
  public static AccountModule_ProvideAccountRemoteDataSourceFactory create(AccountModule module,
      Provider accountServiceProvider) {
    return new AccountModule_ProvideAccountRemoteDataSourceFactory(module, accountServiceProvider);
  }

  /**
   * If Preconditions.checkNotNullFromProvides throws, no data source is returned. Otherwise the module's own reference is passed
   * back unchanged.
   */
  public static AccountRemoteDataSource provideAccountRemoteDataSource(AccountModule instance,
      AccountService accountService) {
    AccountRemoteDataSource remoteDataSource = instance.provideAccountRemoteDataSource(accountService);
    Preconditions.checkNotNullFromProvides(remoteDataSource);
    return remoteDataSource;
  }
}
