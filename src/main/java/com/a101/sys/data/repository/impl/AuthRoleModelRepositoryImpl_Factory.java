/*
 * Supplies AuthRoleModelRepositoryImpl objects to Dagger from a single local data source provider,
 * with no remote source involved. Each get queries the provider and builds a new repository.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.local.source.AuthRoleModelLocalDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthRoleModelRepositoryImpl_Factory implements Factory {
  private final Provider localDataSourceProvider;

  public AuthRoleModelRepositoryImpl_Factory(
      Provider localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AuthRoleModelRepositoryImpl get() {
    // The raw provider result is cast here, so a value that is not an AuthRoleModelLocalDataSource
    // throws ClassCastException.
    return newInstance((AuthRoleModelLocalDataSource) localDataSourceProvider.get());
  }

  public static AuthRoleModelRepositoryImpl_Factory create(
      Provider localDataSourceProvider) {
    return new AuthRoleModelRepositoryImpl_Factory(localDataSourceProvider);
  }

  /**
   * Builds the repository directly from a local data source the caller already holds.
   */
  public static AuthRoleModelRepositoryImpl newInstance(
      AuthRoleModelLocalDataSource localDataSource) {
    return new AuthRoleModelRepositoryImpl(localDataSource);
  }
}
