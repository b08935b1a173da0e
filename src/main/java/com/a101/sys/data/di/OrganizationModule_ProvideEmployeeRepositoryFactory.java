/*
 * Second step of the employee chain: takes the EmployeeRemoteDataSource produced upstream, hands
 * it to the held OrganizationModule and returns the EmployeeRepository after a null check. Both
 * factories in this chain take an OrganizationModule at creation.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.EmployeeRemoteDataSource;
import com.a101.sys.domain.repository.EmployeeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrganizationModule_ProvideEmployeeRepositoryFactory implements Factory {
  private final OrganizationModule module;

  /**
   * This is the only provider, so the repository is built from the remote source alone.
   */
  private final Provider<EmployeeRemoteDataSource> employeeRemoteDataSourceProvider;

  public OrganizationModule_ProvideEmployeeRepositoryFactory(OrganizationModule module,
      Provider<EmployeeRemoteDataSource> employeeRemoteDataSourceProvider) {
    this.module = module;
    this.employeeRemoteDataSourceProvider = employeeRemoteDataSourceProvider;
  }

  @Override
  public EmployeeRepository get() {
    return provideEmployeeRepository(module, employeeRemoteDataSourceProvider.get());
  }

  public static OrganizationModule_ProvideEmployeeRepositoryFactory create(OrganizationModule module,
      Provider<EmployeeRemoteDataSource> employeeRemoteDataSourceProvider) {
    return new OrganizationModule_ProvideEmployeeRepositoryFactory(module, employeeRemoteDataSourceProvider);
  }

  public static EmployeeRepository provideEmployeeRepository(OrganizationModule instance,
      EmployeeRemoteDataSource employeeRemoteDataSource) {
    EmployeeRepository repository = instance.provideEmployeeRepository(employeeRemoteDataSource);
    // Throws NullPointerException if the module method yields null, so a bad binding fails at
    // injection time.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
