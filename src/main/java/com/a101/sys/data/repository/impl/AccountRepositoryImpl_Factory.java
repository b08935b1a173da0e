package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.AccountRemoteDataSource;

import sb.a_2;

/**
 * Supplies AccountRepositoryImpl backed only by a remote source; get builds a new one on every
 * call.
 */
public final class AccountRepositoryImpl_Factory implements a_2 {
  private final a_2 accountRemoteDataSourceProvider;

  public AccountRepositoryImpl_Factory(
      a_2 accountRemoteDataSourceProvider) {
    this.accountRemoteDataSourceProvider = accountRemoteDataSourceProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    return newInstance((AccountRemoteDataSource) accountRemoteDataSourceProvider.get());
  }

  public static AccountRepositoryImpl_Factory create(
      a_2 accountRemoteDataSourceProvider) {
    return new AccountRepositoryImpl_Factory(accountRemoteDataSourceProvider);
  }

  /**
   * For callers that already hold the data source and need no provider.
   */
  public static AccountRepositoryImpl newInstance(AccountRemoteDataSource accountRemoteDataSource) {
    return new AccountRepositoryImpl(accountRemoteDataSource);
  }
}
