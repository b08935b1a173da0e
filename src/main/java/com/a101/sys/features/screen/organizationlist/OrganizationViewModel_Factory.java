package com.a101.sys.features.screen.organizationlist;

import com.a101.sys.domain.usecase.organization.GetEmployeeListUseCase;
import com.a101.sys.domain.usecase.organization.GetSubordinateListUseCase;

import sb.a_2;

public final class OrganizationViewModel_Factory implements a_2 {
  private final a_2 getEmployeeListUseCaseProvider;

  private final a_2 getSubordinateListUseCaseProvider;

  /**
   * Providers are only stored here; nothing is fetched until get() runs.
   */
  public OrganizationViewModel_Factory(
      a_2 getEmployeeListUseCaseProvider,
      a_2 getSubordinateListUseCaseProvider) {
    this.getEmployeeListUseCaseProvider = getEmployeeListUseCaseProvider;
    this.getSubordinateListUseCaseProvider = getSubordinateListUseCaseProvider;
  }

  @Override
  public OrganizationViewModel get() {
    // Each get() asks both providers again; a provider yielding the wrong type fails here with
    // ClassCastException.
    return newInstance((GetEmployeeListUseCase) getEmployeeListUseCaseProvider.get(),
        (GetSubordinateListUseCase) getSubordinateListUseCaseProvider.get());
  }

  /**
   * Both parameters share one type, so swapping the two use-case providers compiles and fails only
   * when get() casts.
   */
  public static OrganizationViewModel_Factory create(
      a_2 getEmployeeListUseCaseProvider,
      a_2 getSubordinateListUseCaseProvider) {
    return new OrganizationViewModel_Factory(getEmployeeListUseCaseProvider, getSubordinateListUseCaseProvider);
  }

  public static OrganizationViewModel newInstance(GetEmployeeListUseCase getEmployeeListUseCase,
      GetSubordinateListUseCase getSubordinateListUseCase) {
    return new OrganizationViewModel(getEmployeeListUseCase, getSubordinateListUseCase);
  }
}
