/*
 * Builds MonthlyBreadTurnoverViewModel instances for Dagger from two providers, one for the bread
 * turnover report use case and one for a SavedStateHandle. create() only stores the providers.
 * get() fetches a value from each on every call, casts it and hands both to newInstance(), which
 * is the single place the constructor runs.
 */
package com.a101.sys.features.screen.monthlyreports.bread;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.breadturnover.GetBreadTurnoverReportUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MonthlyBreadTurnoverViewModel_Factory implements Factory {
  /**
   * Raw Provider, so the type comes only from the cast in get(); a wrong type shows up there as a
   * ClassCastException.
   */
  private final Provider getBreadTurnoverReportUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public MonthlyBreadTurnoverViewModel_Factory(
      Provider getBreadTurnoverReportUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.getBreadTurnoverReportUseCaseProvider = getBreadTurnoverReportUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MonthlyBreadTurnoverViewModel get() {
    return newInstance((GetBreadTurnoverReportUseCase) getBreadTurnoverReportUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static MonthlyBreadTurnoverViewModel_Factory create(
      Provider getBreadTurnoverReportUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new MonthlyBreadTurnoverViewModel_Factory(getBreadTurnoverReportUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * A caller that holds both dependencies can use this directly and skip the providers entirely.
   */
  public static MonthlyBreadTurnoverViewModel newInstance(
      GetBreadTurnoverReportUseCase getBreadTurnoverReportUseCase, SavedStateHandle savedStateHandle) {
    return new MonthlyBreadTurnoverViewModel(getBreadTurnoverReportUseCase, savedStateHandle);
  }
}
