/*
 * Builds MonthlyTurnoverViewModel instances for Dagger from two providers, one for a turnover data
 * use case and one for a SavedStateHandle. create() only wraps the two providers. get() reads both
 * providers on every call, casts the values and passes them to newInstance(), the one place the
 * constructor is invoked. A provider that returns the wrong type fails with a ClassCastException
 * at get(), not earlier.
 */
package com.a101.sys.features.screen.monthlyreports;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.financialturnover.GetFinancialTurnoverDataUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MonthlyTurnoverViewModel_Factory implements Factory {
  private final Provider getFinancialTurnoverProvider;

  private final Provider savedStateHandleProvider;

  public MonthlyTurnoverViewModel_Factory(
      Provider getFinancialTurnoverProvider,
      Provider savedStateHandleProvider) {
    this.getFinancialTurnoverProvider = getFinancialTurnoverProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MonthlyTurnoverViewModel get() {
    // Order matters: the use case goes first and the handle second, matching newInstance().
    return newInstance((GetFinancialTurnoverDataUseCase) getFinancialTurnoverProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static MonthlyTurnoverViewModel_Factory create(
      Provider getFinancialTurnoverProvider,
      Provider savedStateHandleProvider) {
    return new MonthlyTurnoverViewModel_Factory(getFinancialTurnoverProvider, savedStateHandleProvider);
  }

  public static MonthlyTurnoverViewModel newInstance(
      GetFinancialTurnoverDataUseCase getFinancialTurnover, SavedStateHandle savedStateHandle) {
    return new MonthlyTurnoverViewModel(getFinancialTurnover, savedStateHandle);
  }
}
