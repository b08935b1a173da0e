/*
 * Builds CashDifferenceReportViewModel objects from two providers, one for the data use case and
 * one for the SavedStateHandle. create only wraps the providers. get pulls a value from each
 * provider on every call and passes both to newInstance, which calls the view model constructor
 * directly.
 */
package com.a101.sys.features.screen.reports.cashdifference;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.cashdifference.GetCashDifferenceDataUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CashDifferenceReportViewModel_Factory implements Factory {
  /**
   * The provider is a raw type, so get casts its result; a provider that yields another type fails
   * with ClassCastException at that cast.
   */
  private final Provider getCashDifferenceDataUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public CashDifferenceReportViewModel_Factory(
      Provider getCashDifferenceDataUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.getCashDifferenceDataUseCaseProvider = getCashDifferenceDataUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Every call builds a new view model, and the providers are queried in argument order, use case
   * first.
   */
  @Override
  public CashDifferenceReportViewModel get() {
    return newInstance((GetCashDifferenceDataUseCase) getCashDifferenceDataUseCaseProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static CashDifferenceReportViewModel_Factory create(
      Provider getCashDifferenceDataUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new CashDifferenceReportViewModel_Factory(getCashDifferenceDataUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Can be called without any providers when both dependencies are already at hand.
   */
  public static CashDifferenceReportViewModel newInstance(
      GetCashDifferenceDataUseCase getCashDifferenceDataUseCase, SavedStateHandle savedStateHandle) {
    return new CashDifferenceReportViewModel(getCashDifferenceDataUseCase, savedStateHandle);
  }
}
