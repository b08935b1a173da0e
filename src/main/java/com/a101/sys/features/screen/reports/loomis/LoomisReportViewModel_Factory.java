/*
 * Builds LoomisReportViewModel objects for dependency injection from two providers, one for the
 * report data use case and one for the SavedStateHandle. Each get call reads both providers once
 * and passes the values to newInstance, which calls the view model constructor. The static create
 * and newInstance methods let callers build the factory or the view model directly, without going
 * through get.
 */
package com.a101.sys.features.screen.reports.loomis;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.loomis.GetLoomisReportDataUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoomisReportViewModel_Factory implements Factory<LoomisReportViewModel> {
  private final Provider<GetLoomisReportDataUseCase> getLoomisReportDataUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoomisReportViewModel_Factory(
      Provider<GetLoomisReportDataUseCase> getLoomisReportDataUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getLoomisReportDataUseCaseProvider = getLoomisReportDataUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoomisReportViewModel get() {
    // Arguments go in constructor order, use case first and saved state second; the two types
    // differ, so a swap would not compile.
    return newInstance(getLoomisReportDataUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static LoomisReportViewModel_Factory create(
      Provider<GetLoomisReportDataUseCase> getLoomisReportDataUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoomisReportViewModel_Factory(getLoomisReportDataUseCaseProvider, savedStateHandleProvider);
  }

  public static LoomisReportViewModel newInstance(GetLoomisReportDataUseCase getLoomisReportDataUseCase,
      SavedStateHandle savedStateHandle) {
    return new LoomisReportViewModel(getLoomisReportDataUseCase, savedStateHandle);
  }
}
