/*
 * Builds PartialInventoryCumulativeViewModel objects from a provider of the partial cumulative use
 * case and a provider of SavedStateHandle. create stores the providers in a new factory. get pulls
 * a fresh value from each provider on every call and passes them to newInstance, which invokes the
 * view model constructor.
 */
package com.a101.sys.features.screen.reports.cumulative.partial;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.cumulative.GetPartialInventoryCumulativeUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PartialInventoryCumulativeViewModel_Factory implements Factory {
  /**
   * The raw Provider type forces the cast in get; a provider that yields another type fails with
   * ClassCastException at that point.
   */
  private final Provider getPartialInventoryCumulativeUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public PartialInventoryCumulativeViewModel_Factory(
      Provider getPartialInventoryCumulativeUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.getPartialInventoryCumulativeUseCaseProvider = getPartialInventoryCumulativeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Produces a new view model per call, querying the use case provider before the SavedStateHandle
   * provider.
   */
  @Override
  public PartialInventoryCumulativeViewModel get() {
    return newInstance((GetPartialInventoryCumulativeUseCase) getPartialInventoryCumulativeUseCaseProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static PartialInventoryCumulativeViewModel_Factory create(
      Provider getPartialInventoryCumulativeUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new PartialInventoryCumulativeViewModel_Factory(getPartialInventoryCumulativeUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly when both dependencies are already available.
   */
  public static PartialInventoryCumulativeViewModel newInstance(
      GetPartialInventoryCumulativeUseCase getPartialInventoryCumulativeUseCase,
      SavedStateHandle savedStateHandle) {
    return new PartialInventoryCumulativeViewModel(getPartialInventoryCumulativeUseCase, savedStateHandle);
  }
}
