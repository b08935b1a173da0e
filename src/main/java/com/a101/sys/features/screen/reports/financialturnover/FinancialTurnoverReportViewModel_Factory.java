/*
 * Builds a FinancialTurnoverReportViewModel for Dagger from two providers, one for the turnover
 * data use case and one for the SavedStateHandle. create() only stores the providers, and get()
 * resolves both and hands them to newInstance, which calls the constructor.
 */
package com.a101.sys.features.screen.reports.financialturnover;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.financialturnover.GetFinancialTurnoverDataUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FinancialTurnoverReportViewModel_Factory implements Factory {
  private final Provider getFinancialTurnoverDataUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public FinancialTurnoverReportViewModel_Factory(
      Provider getFinancialTurnoverDataUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.getFinancialTurnoverDataUseCaseProvider = getFinancialTurnoverDataUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call asks both providers again, so whether instances are shared depends on how the
   * providers are scoped. The raw Provider returns Object, so a binding of the wrong type fails
   * here with a ClassCastException.
   */
  @Override
  public FinancialTurnoverReportViewModel get() {
    return newInstance((GetFinancialTurnoverDataUseCase) getFinancialTurnoverDataUseCaseProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static FinancialTurnoverReportViewModel_Factory create(
      Provider getFinancialTurnoverDataUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new FinancialTurnoverReportViewModel_Factory(getFinancialTurnoverDataUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Lets code that already holds both dependencies build the view model without providers; the
   * argument order is use case, then state handle.
   */
  public static FinancialTurnoverReportViewModel newInstance(
      GetFinancialTurnoverDataUseCase getFinancialTurnoverDataUseCase, SavedStateHandle savedStateHandle) {
    return new FinancialTurnoverReportViewModel(getFinancialTurnoverDataUseCase, savedStateHandle);
  }
}
