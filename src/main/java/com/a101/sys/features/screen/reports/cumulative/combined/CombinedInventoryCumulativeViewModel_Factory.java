/*
 * Builds CombinedInventoryCumulativeViewModel objects from a provider of the combined cumulative
 * use case and a provider of SavedStateHandle. create stores the two providers in a new factory.
 * get asks each provider for a value on every call and forwards the pair to newInstance, which
 * calls the view model constructor.
 */
package com.a101.sys.features.screen.reports.cumulative.combined;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.cumulative.GetCombinedInventoryCumulativeUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CombinedInventoryCumulativeViewModel_Factory implements Factory {
  /**
   * A raw Provider, so get casts what it returns; a value of another type fails with
   * ClassCastException there.
   */
  private final Provider getCombinedInventoryCumulativeUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public CombinedInventoryCumulativeViewModel_Factory(
      Provider getCombinedInventoryCumulativeUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.getCombinedInventoryCumulativeUseCaseProvider = getCombinedInventoryCumulativeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Returns a fresh view model each time, and the use case provider is asked before the
   * SavedStateHandle provider.
   */
  @Override
  public CombinedInventoryCumulativeViewModel get() {
    return newInstance((GetCombinedInventoryCumulativeUseCase) getCombinedInventoryCumulativeUseCaseProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static CombinedInventoryCumulativeViewModel_Factory create(
      Provider getCombinedInventoryCumulativeUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new CombinedInventoryCumulativeViewModel_Factory(getCombinedInventoryCumulativeUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static route to the constructor for callers that already hold both dependencies.
   */
  public static CombinedInventoryCumulativeViewModel newInstance(
      GetCombinedInventoryCumulativeUseCase getCombinedInventoryCumulativeUseCase,
      SavedStateHandle savedStateHandle) {
    return new CombinedInventoryCumulativeViewModel(getCombinedInventoryCumulativeUseCase, savedStateHandle);
  }
}
