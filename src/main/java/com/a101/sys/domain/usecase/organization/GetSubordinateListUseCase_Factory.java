/*
 * Supplies GetSubordinateListUseCase objects through Dagger's Factory interface. On each get()
 * call it takes an EmployeeRepository from the stored provider and hands it to the constructor
 * through newInstance.
 */
package com.a101.sys.domain.usecase.organization;

import com.a101.sys.domain.repository.EmployeeRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetSubordinateListUseCase_Factory implements Factory<GetSubordinateListUseCase> {
  private final Provider<EmployeeRepository> employeeRepositoryProvider;

  public GetSubordinateListUseCase_Factory(Provider<EmployeeRepository> employeeRepositoryProvider) {
    this.employeeRepositoryProvider = employeeRepositoryProvider;
  }

  @Override
  public GetSubordinateListUseCase get() {
    return newInstance(employeeRepositoryProvider.get());
  }

  public static GetSubordinateListUseCase_Factory create(
      Provider<EmployeeRepository> employeeRepositoryProvider) {
    return new GetSubordinateListUseCase_Factory(employeeRepositoryProvider);
  }

  /**
   * Callers can use this without any provider when a repository is already available. get() uses
   * it too, so construction lives in one place.
   */
  public static GetSubordinateListUseCase newInstance(EmployeeRepository employeeRepository) {
    return new GetSubordinateListUseCase(employeeRepository);
  }
}
