/*
 * Dagger factory for AccountRemoteDataSourceImpl: create keeps the AccountService provider, and
 * get asks it for a service and builds the data source through newInstance.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.AccountService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountRemoteDataSourceImpl_Factory implements Factory {
  private final Provider accountServiceProvider;

  public AccountRemoteDataSourceImpl_Factory(Provider accountServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public AccountRemoteDataSourceImpl get() {
    // Queries the provider on every call, and the cast fails with ClassCastException if the
    // provider yields a non-AccountService.
    return newInstance((AccountService) accountServiceProvider.get());
  }

  public static AccountRemoteDataSourceImpl_Factory create(
      Provider accountServiceProvider) {
    return new AccountRemoteDataSourceImpl_Factory(accountServiceProvider);
  }

  /**
   * Always constructs a new instance from the service it is given.
   */
  public static AccountRemoteDataSourceImpl newInstance(AccountService accountService) {
    return new AccountRemoteDataSourceImpl(accountService);
  }
}
