/*
 * Supplies GetEmployeeListUseCase objects, each built from an EmployeeRepository that get()
 * fetches from the held provider on every call. SearchEmployeeUseCase_Factory takes a provider of
 * this use case as its only dependency.
 */
package com.a101.sys.domain.usecase.organization;

import com.a101.sys.domain.repository.EmployeeRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetEmployeeListUseCase_Factory implements Factory<GetEmployeeListUseCase> {
  private final Provider<EmployeeRepository> employeeRepositoryProvider;

  /**
   * Only stores the provider; resolving it is left to get().
   */
  public GetEmployeeListUseCase_Factory(Provider<EmployeeRepository> employeeRepositoryProvider) {
    this.employeeRepositoryProvider = employeeRepositoryProvider;
  }

  @Override
  public GetEmployeeListUseCase get() {
    return newInstance(employeeRepositoryProvider.get());
  }

  public static GetEmployeeListUseCase_Factory create(
      Provider<EmployeeRepository> employeeRepositoryProvider) {
    return new GetEmployeeListUseCase_Factory(employeeRepositoryProvider);
  }

  public static GetEmployeeListUseCase newInstance(EmployeeRepository employeeRepository) {
    return new GetEmployeeListUseCase(employeeRepository);
  }
}
