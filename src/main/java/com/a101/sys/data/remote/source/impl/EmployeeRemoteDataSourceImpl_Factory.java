/*
 * Dagger factory that builds EmployeeRemoteDataSourceImpl from a StoreService provider: get
 * fetches the service and newInstance wraps it in a new data source.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.StoreService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmployeeRemoteDataSourceImpl_Factory implements Factory {
  private final Provider storeServiceProvider;

  public EmployeeRemoteDataSourceImpl_Factory(Provider storeServiceProvider) {
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public EmployeeRemoteDataSourceImpl get() {
    // A provider value that is not a StoreService makes this cast throw ClassCastException.
    return newInstance((StoreService) storeServiceProvider.get());
  }

  public static EmployeeRemoteDataSourceImpl_Factory create(
      Provider storeServiceProvider) {
    return new EmployeeRemoteDataSourceImpl_Factory(storeServiceProvider);
  }

  /**
   * Builds directly from a StoreService, skipping the provider.
   */
  public static EmployeeRemoteDataSourceImpl newInstance(StoreService storeService) {
    return new EmployeeRemoteDataSourceImpl(storeService);
  }
}
