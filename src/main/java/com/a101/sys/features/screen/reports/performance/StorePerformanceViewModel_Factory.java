/*
 * Builds StorePerformanceViewModel for Dagger from one Provider per constructor dependency. Each
 * get() reads both providers, casts the raw values and hands them to newInstance, the only method
 * here that calls the constructor. create() just wraps the providers, so a change to the
 * constructor's parameters must be mirrored in newInstance and get().
 */
package com.a101.sys.features.screen.reports.performance;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.storeperformance.GetStorePerformanceUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StorePerformanceViewModel_Factory implements Factory {
  private final Provider getStorePerformanceUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public StorePerformanceViewModel_Factory(
      Provider getStorePerformanceUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.getStorePerformanceUseCaseProvider = getStorePerformanceUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StorePerformanceViewModel get() {
    // The providers are raw, so a provider bound to the wrong type fails this cast with
    // ClassCastException.
    return newInstance((GetStorePerformanceUseCase) getStorePerformanceUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static StorePerformanceViewModel_Factory create(
      Provider getStorePerformanceUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new StorePerformanceViewModel_Factory(getStorePerformanceUseCaseProvider, savedStateHandleProvider);
  }

  public static StorePerformanceViewModel newInstance(
      GetStorePerformanceUseCase getStorePerformanceUseCase, SavedStateHandle savedStateHandle) {
    return new StorePerformanceViewModel(getStorePerformanceUseCase, savedStateHandle);
  }
}
