/*
 * Builds EmployeeRemoteDataSource from StoreService via the held OrganizationModule, so the
 * employee data source is backed by the store service rather than a service of its own. Its result
 * is the input type of the employee repository factory, and a null result throws.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.StoreService;
import com.a101.sys.data.remote.source.EmployeeRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrganizationModule_ProvideEmployeeRemoteDataSourceFactory implements Factory {
  private final OrganizationModule module;

  /**
   * Read each time get() runs; the factory adds no caching.
   */
  private final Provider<StoreService> storeServiceProvider;

  public OrganizationModule_ProvideEmployeeRemoteDataSourceFactory(
      OrganizationModule module, Provider<StoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public EmployeeRemoteDataSource get() {
    // The static method does the work, so get() and direct callers share the same null check.
    return provideEmployeeRemoteDataSource(module, storeServiceProvider.get());
  }

  public static OrganizationModule_ProvideEmployeeRemoteDataSourceFactory create(
      OrganizationModule module, Provider<StoreService> storeServiceProvider) {
    return new OrganizationModule_ProvideEmployeeRemoteDataSourceFactory(module, storeServiceProvider);
  }

  public static EmployeeRemoteDataSource provideEmployeeRemoteDataSource(
      OrganizationModule instance, StoreService storeService) {
    EmployeeRemoteDataSource source = instance.provideEmployeeRemoteDataSource(storeService);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
