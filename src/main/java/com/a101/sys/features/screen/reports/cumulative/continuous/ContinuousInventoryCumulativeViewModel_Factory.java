/*
 * Builds ContinuousInventoryCumulativeViewModel objects from a provider of the continuous
 * cumulative use case and a provider of SavedStateHandle. create only wraps the two providers. get
 * draws one value from each provider per call and hands them to newInstance, which calls the view
 * model constructor directly.
 */
package com.a101.sys.features.screen.reports.cumulative.continuous;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.cumulative.GetContinuousInventoryCumulativeUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContinuousInventoryCumulativeViewModel_Factory implements Factory {
  /**
   * The provider is a raw type, so get must cast its result; a provider that yields a different
   * type throws ClassCastException at that cast.
   */
  private final Provider getContinuousInventoryCumulativeUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public ContinuousInventoryCumulativeViewModel_Factory(
      Provider getContinuousInventoryCumulativeUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.getContinuousInventoryCumulativeUseCaseProvider = getContinuousInventoryCumulativeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call yields a new view model; the use case is fetched first, then the SavedStateHandle.
   */
  @Override
  public ContinuousInventoryCumulativeViewModel get() {
    return newInstance((GetContinuousInventoryCumulativeUseCase) getContinuousInventoryCumulativeUseCaseProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static ContinuousInventoryCumulativeViewModel_Factory create(
      Provider getContinuousInventoryCumulativeUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new ContinuousInventoryCumulativeViewModel_Factory(getContinuousInventoryCumulativeUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already have both dependencies build the view model without providers.
   */
  public static ContinuousInventoryCumulativeViewModel newInstance(
      GetContinuousInventoryCumulativeUseCase getContinuousInventoryCumulativeUseCase,
      SavedStateHandle savedStateHandle) {
    return new ContinuousInventoryCumulativeViewModel(getContinuousInventoryCumulativeUseCase, savedStateHandle);
  }
}
