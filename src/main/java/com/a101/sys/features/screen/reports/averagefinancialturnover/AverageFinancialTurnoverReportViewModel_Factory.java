/*
 * Builds AverageFinancialTurnoverReportViewModel objects for Dagger from two providers, the
 * average financial turnover data use case and a SavedStateHandle. get pulls one value from each
 * and passes them to newInstance, which calls the constructor with the arguments in that order.
 */
package com.a101.sys.features.screen.reports.averagefinancialturnover;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.averagefinancialturnover.GetAverageFinancialTurnoverDataUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AverageFinancialTurnoverReportViewModel_Factory implements Factory {
  /**
   * The providers are untyped, so their values are cast in get; a wrong type fails there with a
   * ClassCastException.
   */
  private final Provider getAverageFinancialTurnoverDataUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public AverageFinancialTurnoverReportViewModel_Factory(
      Provider getAverageFinancialTurnoverDataUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.getAverageFinancialTurnoverDataUseCaseProvider = getAverageFinancialTurnoverDataUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Both providers are queried again on each call, so each call constructs a new view model with
   * whatever the providers return at that moment.
   */
  @Override
  public AverageFinancialTurnoverReportViewModel get() {
    return newInstance((GetAverageFinancialTurnoverDataUseCase) getAverageFinancialTurnoverDataUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static AverageFinancialTurnoverReportViewModel_Factory create(
      Provider getAverageFinancialTurnoverDataUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new AverageFinancialTurnoverReportViewModel_Factory(getAverageFinancialTurnoverDataUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from ready dependencies; get ends here too, so both paths share
   * one constructor call.
   */
  public static AverageFinancialTurnoverReportViewModel newInstance(
      GetAverageFinancialTurnoverDataUseCase getAverageFinancialTurnoverDataUseCase,
      SavedStateHandle savedStateHandle) {
    return new AverageFinancialTurnoverReportViewModel(getAverageFinancialTurnoverDataUseCase, savedStateHandle);
  }
}
