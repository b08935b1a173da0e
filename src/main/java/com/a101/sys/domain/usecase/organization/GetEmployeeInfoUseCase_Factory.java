/*
 * Supplies GetEmployeeInfoUseCase objects through Dagger's Factory interface. Each get() takes an
 * EmployeeRepository from the stored provider and passes it through newInstance to the
 * constructor.
 */
package com.a101.sys.domain.usecase.organization;

import com.a101.sys.domain.repository.EmployeeRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetEmployeeInfoUseCase_Factory implements Factory<GetEmployeeInfoUseCase> {
  private final Provider<EmployeeRepository> employeeRepositoryProvider;

  public GetEmployeeInfoUseCase_Factory(Provider<EmployeeRepository> employeeRepositoryProvider) {
    this.employeeRepositoryProvider = employeeRepositoryProvider;
  }

  @Override
  public GetEmployeeInfoUseCase get() {
    // No instance is cached: two get() calls yield two distinct use cases, each built with
    // whatever repository the provider returns at that moment.
    return newInstance(employeeRepositoryProvider.get());
  }

  public static GetEmployeeInfoUseCase_Factory create(
      Provider<EmployeeRepository> employeeRepositoryProvider) {
    return new GetEmployeeInfoUseCase_Factory(employeeRepositoryProvider);
  }

  public static GetEmployeeInfoUseCase newInstance(EmployeeRepository employeeRepository) {
    return new GetEmployeeInfoUseCase(employeeRepository);
  }
}
