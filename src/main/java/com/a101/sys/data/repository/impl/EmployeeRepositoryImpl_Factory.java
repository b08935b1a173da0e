/*
 * Dagger Factory that creates an EmployeeRepositoryImpl with its single EmployeeRemoteDataSource
 * dependency, resolving the provider on each get() rather than when the factory is built.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.EmployeeRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmployeeRepositoryImpl_Factory implements Factory<EmployeeRepositoryImpl> {
  private final Provider<EmployeeRemoteDataSource> employeeRemoteDataSourceProvider;

  public EmployeeRepositoryImpl_Factory(
      Provider<EmployeeRemoteDataSource> employeeRemoteDataSourceProvider) {
    this.employeeRemoteDataSourceProvider = employeeRemoteDataSourceProvider;
  }

  @Override
  public EmployeeRepositoryImpl get() {
    return newInstance(employeeRemoteDataSourceProvider.get());
  }

  public static EmployeeRepositoryImpl_Factory create(
      Provider<EmployeeRemoteDataSource> employeeRemoteDataSourceProvider) {
    return new EmployeeRepositoryImpl_Factory(employeeRemoteDataSourceProvider);
  }

  /**
   * Static entry point for callers that already hold the data source; it skips the provider and
   * calls the constructor directly, which is also how get() builds its result.
   */
  public static EmployeeRepositoryImpl newInstance(
      EmployeeRemoteDataSource employeeRemoteDataSource) {
    return new EmployeeRepositoryImpl(employeeRemoteDataSource);
  }
}
