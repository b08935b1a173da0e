/*
 * Builds EmployeeInfoViewModel from two injected providers, one for a SavedStateHandle and one for
 * a GetEmployeeInfoUseCase. create() wraps the providers in a new factory, and get() asks each
 * provider for a value, casts it and passes both to newInstance(), which calls the constructor
 * directly.
 */
package com.a101.sys.features.screen.organizationlist;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.organization.GetEmployeeInfoUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmployeeInfoViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  private final Provider getEmployeeInfoUseCaseProvider;

  public EmployeeInfoViewModel_Factory(Provider savedStateHandleProvider,
      Provider getEmployeeInfoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getEmployeeInfoUseCaseProvider = getEmployeeInfoUseCaseProvider;
  }

  @Override
  public EmployeeInfoViewModel get() {
    // The providers are raw types, so each result is cast here, and a provider yielding the wrong
    // type fails with a ClassCastException; the arguments are fetched in constructor order, the
    // handle first.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(),
        (GetEmployeeInfoUseCase) getEmployeeInfoUseCaseProvider.get());
  }

  public static EmployeeInfoViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider getEmployeeInfoUseCaseProvider) {
    return new EmployeeInfoViewModel_Factory(savedStateHandleProvider, getEmployeeInfoUseCaseProvider);
  }

  public static EmployeeInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      GetEmployeeInfoUseCase getEmployeeInfoUseCase) {
    return new EmployeeInfoViewModel(savedStateHandle, getEmployeeInfoUseCase);
  }
}
