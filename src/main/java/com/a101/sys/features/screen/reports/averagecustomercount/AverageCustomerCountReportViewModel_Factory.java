/*
 * Builds AverageCustomerCountReportViewModel objects for Dagger from two providers, the average
 * customer count data use case and a SavedStateHandle. get pulls one value from each and passes
 * them to newInstance, which calls the constructor with the arguments in that order.
 */
package com.a101.sys.features.screen.reports.averagecustomercount;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.averagecustomercount.GetAverageCustomerCountDataUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AverageCustomerCountReportViewModel_Factory implements Factory {
  /**
   * The providers are untyped, so their values are cast in get; a wrong type fails there with a
   * ClassCastException.
   */
  private final Provider getAverageCustomerCountDataUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public AverageCustomerCountReportViewModel_Factory(
      Provider getAverageCustomerCountDataUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.getAverageCustomerCountDataUseCaseProvider = getAverageCustomerCountDataUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Both providers are queried again on each call, so each call constructs a new view model with
   * whatever the providers return at that moment.
   */
  @Override
  public AverageCustomerCountReportViewModel get() {
    return newInstance((GetAverageCustomerCountDataUseCase) getAverageCustomerCountDataUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static AverageCustomerCountReportViewModel_Factory create(
      Provider getAverageCustomerCountDataUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new AverageCustomerCountReportViewModel_Factory(getAverageCustomerCountDataUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model straight from ready dependencies; get ends here too, so both paths share
   * one constructor call.
   */
  public static AverageCustomerCountReportViewModel newInstance(
      GetAverageCustomerCountDataUseCase getAverageCustomerCountDataUseCase,
      SavedStateHandle savedStateHandle) {
    return new AverageCustomerCountReportViewModel(getAverageCustomerCountDataUseCase, savedStateHandle);
  }
}
