/*
 * Supplies AccountRepositoryImpl objects to Dagger from a provider of the remote data source. Each
 * get queries the provider and builds a new repository, while create only stores the provider.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.AccountRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountRepositoryImpl_Factory implements Factory {
  private final Provider accountRemoteDataSourceProvider;

  public AccountRepositoryImpl_Factory(
      Provider accountRemoteDataSourceProvider) {
    this.accountRemoteDataSourceProvider = accountRemoteDataSourceProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    // The raw provider result is cast here, so a provider of any other type throws
    // ClassCastException.
    return newInstance((AccountRemoteDataSource) accountRemoteDataSourceProvider.get());
  }

  public static AccountRepositoryImpl_Factory create(
      Provider accountRemoteDataSourceProvider) {
    return new AccountRepositoryImpl_Factory(accountRemoteDataSourceProvider);
  }

  /**
   * Builds the repository directly from a data source the caller already holds.
   */
  public static AccountRepositoryImpl newInstance(AccountRemoteDataSource accountRemoteDataSource) {
    return new AccountRepositoryImpl(accountRemoteDataSource);
  }
}
