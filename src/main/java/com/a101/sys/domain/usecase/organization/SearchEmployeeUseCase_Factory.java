/*
 * Supplies SearchEmployeeUseCase objects whose only dependency is another use case,
 * GetEmployeeListUseCase, rather than a repository. get() resolves that dependency from the held
 * provider on each call.
 */
package com.a101.sys.domain.usecase.organization;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchEmployeeUseCase_Factory implements Factory<SearchEmployeeUseCase> {
  private final Provider<GetEmployeeListUseCase> getEmployeeListUseCaseProvider;

  public SearchEmployeeUseCase_Factory(
      Provider<GetEmployeeListUseCase> getEmployeeListUseCaseProvider) {
    this.getEmployeeListUseCaseProvider = getEmployeeListUseCaseProvider;
  }

  @Override
  public SearchEmployeeUseCase get() {
    // Each call asks the provider again, so every new search use case gets whatever
    // GetEmployeeListUseCase the provider hands out at that moment.
    return newInstance(getEmployeeListUseCaseProvider.get());
  }

  public static SearchEmployeeUseCase_Factory create(
      Provider<GetEmployeeListUseCase> getEmployeeListUseCaseProvider) {
    return new SearchEmployeeUseCase_Factory(getEmployeeListUseCaseProvider);
  }

  public static SearchEmployeeUseCase newInstance(GetEmployeeListUseCase getEmployeeListUseCase) {
    return new SearchEmployeeUseCase(getEmployeeListUseCase);
  }
}
