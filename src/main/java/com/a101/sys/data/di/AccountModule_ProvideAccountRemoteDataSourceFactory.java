package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.AccountService;
import com.a101.sys.data.remote.source.AccountRemoteDataSource;

import sb.a_2;

import w6.G7_2;

/**
 * Builds an AccountRemoteDataSource through the module from the AccountService held by
 * accountServiceProvider.
 */
public final class AccountModule_ProvideAccountRemoteDataSourceFactory implements a_2 {
  private final AccountModule module;

  private final a_2 accountServiceProvider;

  public AccountModule_ProvideAccountRemoteDataSourceFactory(AccountModule module,
      a_2 accountServiceProvider) {
    this.module = module;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public AccountRemoteDataSource get() {
    return provideAccountRemoteDataSource(module, (AccountService) accountServiceProvider.get());
  }

  public static AccountModule_ProvideAccountRemoteDataSourceFactory create(AccountModule module,
      a_2 accountServiceProvider) {
    return new AccountModule_ProvideAccountRemoteDataSourceFactory(module, accountServiceProvider);
  }

  /**
   * If G7_2.b throws, no data source is returned. Otherwise the module's own reference is passed
   * back unchanged.
   */
  public static AccountRemoteDataSource provideAccountRemoteDataSource(AccountModule instance,
      AccountService accountService) {
    AccountRemoteDataSource remoteDataSource = instance.provideAccountRemoteDataSource(accountService);
    G7_2.b(remoteDataSource);
    return remoteDataSource;
  }
}
