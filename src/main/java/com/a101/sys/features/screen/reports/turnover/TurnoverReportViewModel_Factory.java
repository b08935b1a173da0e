/*
 * Builds turnover report view models from two providers, one for the turnover data use case and
 * one for the SavedStateHandle. create wraps the providers in a factory, and get resolves them on
 * each call and hands the values to newInstance, which runs the constructor. newInstance can also
 * be called directly by code that already holds both dependencies.
 */
package com.a101.sys.features.screen.reports.turnover;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.turnover.GetTurnoverDataUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TurnoverReportViewModel_Factory implements Factory<TurnoverReportViewModel> {
  private final Provider<GetTurnoverDataUseCase> getTurnoverDataUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TurnoverReportViewModel_Factory(
      Provider<GetTurnoverDataUseCase> getTurnoverDataUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getTurnoverDataUseCaseProvider = getTurnoverDataUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TurnoverReportViewModel get() {
    // The turnover use case is resolved first, then the saved state, and each call returns a new
    // view model.
    return newInstance(getTurnoverDataUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static TurnoverReportViewModel_Factory create(
      Provider<GetTurnoverDataUseCase> getTurnoverDataUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TurnoverReportViewModel_Factory(getTurnoverDataUseCaseProvider, savedStateHandleProvider);
  }

  public static TurnoverReportViewModel newInstance(GetTurnoverDataUseCase getTurnoverDataUseCase,
      SavedStateHandle savedStateHandle) {
    return new TurnoverReportViewModel(getTurnoverDataUseCase, savedStateHandle);
  }
}
