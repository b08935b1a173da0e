package com.a101.sys.features.screen.reports.ebitda;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.ebidta.GetEbitdaUseCase;

import sb.a_2;

/**
 * Each get() builds a fresh EbitdaReportViewModel; nothing is cached.
 */
public final class EbitdaReportViewModel_Factory implements a_2 {
  private final a_2 ebitdaUseCaseProvider;

  private final a_2 savedStateHandleProvider;

  public EbitdaReportViewModel_Factory(a_2 ebitdaUseCaseProvider,
      a_2 savedStateHandleProvider) {
    this.ebitdaUseCaseProvider = ebitdaUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * The casts are unchecked until runtime; a provider yielding another type throws
   * ClassCastException here.
   */
  @Override
  public EbitdaReportViewModel get() {
    return newInstance((GetEbitdaUseCase) ebitdaUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static EbitdaReportViewModel_Factory create(
      a_2 ebitdaUseCaseProvider, a_2 savedStateHandleProvider) {
    return new EbitdaReportViewModel_Factory(ebitdaUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Bypasses the providers and uses the arguments as given.
   */
  public static EbitdaReportViewModel newInstance(GetEbitdaUseCase ebitdaUseCase,
      SavedStateHandle savedStateHandle) {
    return new EbitdaReportViewModel(ebitdaUseCase, savedStateHandle);
  }
}
