/*
 * Builds ContinuallyInventoryViewModel instances for Dagger. The factory keeps two Providers, and
 * each get() call asks both for a value and passes the use case and the SavedStateHandle to
 * newInstance, which calls the view model's constructor. The static create() wraps two providers
 * in a new factory, and newInstance lets code that already holds both dependencies build the view
 * model without providers.
 */
package com.a101.sys.features.screen.reports.inventory.continually;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.inventorysales.GetContinuallylInventoryUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContinuallyInventoryViewModel_Factory implements Factory<ContinuallyInventoryViewModel> {
  /**
   * Holds a provider of GetContinuallylInventoryUseCase despite the field's name; it is queried on
   * every get() call, not once at construction.
   */
  private final Provider<GetContinuallylInventoryUseCase> getPiecemealInventoryUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ContinuallyInventoryViewModel_Factory(
      Provider<GetContinuallylInventoryUseCase> getPiecemealInventoryUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPiecemealInventoryUseCaseProvider = getPiecemealInventoryUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ContinuallyInventoryViewModel get() {
    // Arguments go in the order newInstance expects: use case first, then the SavedStateHandle.
    return newInstance(getPiecemealInventoryUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ContinuallyInventoryViewModel_Factory create(
      Provider<GetContinuallylInventoryUseCase> getPiecemealInventoryUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ContinuallyInventoryViewModel_Factory(getPiecemealInventoryUseCaseProvider, savedStateHandleProvider);
  }

  public static ContinuallyInventoryViewModel newInstance(
      GetContinuallylInventoryUseCase getPiecemealInventoryUseCase, SavedStateHandle savedStateHandle) {
    return new ContinuallyInventoryViewModel(getPiecemealInventoryUseCase, savedStateHandle);
  }
}
