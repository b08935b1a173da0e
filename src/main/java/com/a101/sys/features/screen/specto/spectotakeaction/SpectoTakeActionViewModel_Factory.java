/*
 * Supplies SpectoTakeActionViewModel with its two inputs. The constructor stores providers for the
 * use case and the SavedStateHandle, get() draws one value from each and calls newInstance, and
 * create() is a static route to the constructor.
 */
package com.a101.sys.features.screen.specto.spectotakeaction;

import androidx.lifecycle.SavedStateHandle;
import com.a101.sys.domain.usecase.specto.SpectoGetAllOpenRequestsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new view model on every get(), from what its providers give then.
 */
public final class SpectoTakeActionViewModel_Factory implements Factory {
  private final Provider spectoGetAllOpenRequestsUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public SpectoTakeActionViewModel_Factory(Provider spectoGetAllOpenRequestsUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.spectoGetAllOpenRequestsUseCaseProvider = spectoGetAllOpenRequestsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SpectoTakeActionViewModel get() {
    // Java evaluates arguments left to right, so the use-case provider is queried before the
    // saved-state provider. A provider bound to the wrong type fails here with ClassCastException.
    return newInstance((SpectoGetAllOpenRequestsUseCase) spectoGetAllOpenRequestsUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static SpectoTakeActionViewModel_Factory create(Provider spectoGetAllOpenRequestsUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new SpectoTakeActionViewModel_Factory(spectoGetAllOpenRequestsUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Needs no providers, so a caller that already holds both values can build the view model
   * directly.
   */
  public static SpectoTakeActionViewModel newInstance(
      SpectoGetAllOpenRequestsUseCase spectoGetAllOpenRequestsUseCase, SavedStateHandle savedStateHandle) {
    return new SpectoTakeActionViewModel(spectoGetAllOpenRequestsUseCase, savedStateHandle);
  }
}
