package com.a101.sys.features.screen.organizationlist;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.organization.GetEmployeeInfoUseCase;

import sb.a_2;

public final class EmployeeInfoViewModel_Factory implements a_2 {
  private final a_2 savedStateHandleProvider;

  private final a_2 getEmployeeInfoUseCaseProvider;

  /**
   * Providers are only stored here; nothing is fetched until get() runs.
   */
  public EmployeeInfoViewModel_Factory(a_2 savedStateHandleProvider,
      a_2 getEmployeeInfoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getEmployeeInfoUseCaseProvider = getEmployeeInfoUseCaseProvider;
  }

  @Override
  public EmployeeInfoViewModel get() {
    // Both providers are asked again on every get(), and a provider yielding the wrong type fails
    // here with ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(),
        (GetEmployeeInfoUseCase) getEmployeeInfoUseCaseProvider.get());
  }

  /**
   * Both parameters share one type, so swapping them still compiles and fails only when get()
   * casts.
   */
  public static EmployeeInfoViewModel_Factory create(
      a_2 savedStateHandleProvider,
      a_2 getEmployeeInfoUseCaseProvider) {
    return new EmployeeInfoViewModel_Factory(savedStateHandleProvider, getEmployeeInfoUseCaseProvider);
  }

  public static EmployeeInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      GetEmployeeInfoUseCase getEmployeeInfoUseCase) {
    return new EmployeeInfoViewModel(savedStateHandle, getEmployeeInfoUseCase);
  }
}
