/*
 * Builds OrganizationViewModel from two injected providers, one for GetEmployeeListUseCase and one
 * for GetSubordinateListUseCase. create() stores both providers in a new factory, and get() asks
 * each for a value, casts it and hands both to newInstance(), which calls the constructor
 * directly.
 */
package com.a101.sys.features.screen.organizationlist;

import com.a101.sys.domain.usecase.organization.GetEmployeeListUseCase;
import com.a101.sys.domain.usecase.organization.GetSubordinateListUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrganizationViewModel_Factory implements Factory {
  private final Provider getEmployeeListUseCaseProvider;

  private final Provider getSubordinateListUseCaseProvider;

  public OrganizationViewModel_Factory(
      Provider getEmployeeListUseCaseProvider,
      Provider getSubordinateListUseCaseProvider) {
    this.getEmployeeListUseCaseProvider = getEmployeeListUseCaseProvider;
    this.getSubordinateListUseCaseProvider = getSubordinateListUseCaseProvider;
  }

  @Override
  public OrganizationViewModel get() {
    // The providers are untyped, so each value is cast, and a wrong type fails with a
    // ClassCastException; the order must match the constructor, employee list use case first,
    // since both parameters are distinct use case types.
    return newInstance((GetEmployeeListUseCase) getEmployeeListUseCaseProvider.get(),
        (GetSubordinateListUseCase) getSubordinateListUseCaseProvider.get());
  }

  public static OrganizationViewModel_Factory create(
      Provider getEmployeeListUseCaseProvider,
      Provider getSubordinateListUseCaseProvider) {
    return new OrganizationViewModel_Factory(getEmployeeListUseCaseProvider, getSubordinateListUseCaseProvider);
  }

  public static OrganizationViewModel newInstance(GetEmployeeListUseCase getEmployeeListUseCase,
      GetSubordinateListUseCase getSubordinateListUseCase) {
    return new OrganizationViewModel(getEmployeeListUseCase, getSubordinateListUseCase);
  }
}
