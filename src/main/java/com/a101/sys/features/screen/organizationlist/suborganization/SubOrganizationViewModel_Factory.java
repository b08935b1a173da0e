/*
 * Builds SubOrganizationViewModel instances for Dagger. The constructor stores the two providers,
 * and each get() call resolves both of them and passes them to newInstance, which calls the view
 * model's constructor directly.
 */
package com.a101.sys.features.screen.organizationlist.suborganization;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.organization.GetSubordinateListUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubOrganizationViewModel_Factory implements Factory<SubOrganizationViewModel> {
  private final Provider<GetSubordinateListUseCase> getSubordinateListUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SubOrganizationViewModel_Factory(
      Provider<GetSubordinateListUseCase> getSubordinateListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getSubordinateListUseCaseProvider = getSubordinateListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SubOrganizationViewModel get() {
    // Resolves the use case before the saved-state handle, in constructor-argument order, and
    // builds a new view model on every call, so no result is cached here.
    return newInstance(getSubordinateListUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only wraps the providers and resolves none of them; resolution waits until get() runs.
   */
  public static SubOrganizationViewModel_Factory create(
      Provider<GetSubordinateListUseCase> getSubordinateListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SubOrganizationViewModel_Factory(getSubordinateListUseCaseProvider, savedStateHandleProvider);
  }

  public static SubOrganizationViewModel newInstance(
      GetSubordinateListUseCase getSubordinateListUseCase, SavedStateHandle savedStateHandle) {
    return new SubOrganizationViewModel(getSubordinateListUseCase, savedStateHandle);
  }
}
