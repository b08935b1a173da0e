/*
 * Builds a RegionInventoryCumulativeViewModel on demand for Dagger. Each time get runs, it asks
 * the two stored providers for a use case and a SavedStateHandle and passes both to the
 * constructor through newInstance. create only wraps the providers without resolving them, so
 * nothing is fetched until get is called.
 */
package com.a101.sys.features.screen.reports.cumulative.region;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.cumulative.GetRegionInventoryCumulativeUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegionInventoryCumulativeViewModel_Factory implements Factory {
  private final Provider getRegionInventoryCumulativeUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public RegionInventoryCumulativeViewModel_Factory(
      Provider getRegionInventoryCumulativeUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.getRegionInventoryCumulativeUseCaseProvider = getRegionInventoryCumulativeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RegionInventoryCumulativeViewModel get() {
    // The providers are untyped, so each result is cast here; a provider that yields the wrong
    // type fails at this line with ClassCastException, not when the graph is wired.
    return newInstance((GetRegionInventoryCumulativeUseCase) getRegionInventoryCumulativeUseCaseProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static RegionInventoryCumulativeViewModel_Factory create(
      Provider getRegionInventoryCumulativeUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new RegionInventoryCumulativeViewModel_Factory(getRegionInventoryCumulativeUseCaseProvider, savedStateHandleProvider);
  }

  public static RegionInventoryCumulativeViewModel newInstance(
      GetRegionInventoryCumulativeUseCase getRegionInventoryCumulativeUseCase,
      SavedStateHandle savedStateHandle) {
    return new RegionInventoryCumulativeViewModel(getRegionInventoryCumulativeUseCase, savedStateHandle);
  }
}
