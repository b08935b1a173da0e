/*
 * Builds an EbitdaReportViewModel for Dagger. Each get call resolves a GetEbitdaUseCase and a
 * SavedStateHandle from the stored providers, casts them, and passes them through newInstance to
 * the constructor. create wraps the providers without calling them.
 */
package com.a101.sys.features.screen.reports.ebitda;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.ebidta.GetEbitdaUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EbitdaReportViewModel_Factory implements Factory {
  private final Provider ebitdaUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public EbitdaReportViewModel_Factory(Provider ebitdaUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.ebitdaUseCaseProvider = ebitdaUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EbitdaReportViewModel get() {
    return newInstance((GetEbitdaUseCase) ebitdaUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static EbitdaReportViewModel_Factory create(
      Provider ebitdaUseCaseProvider, Provider savedStateHandleProvider) {
    return new EbitdaReportViewModel_Factory(ebitdaUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * This can be used without a factory when both dependencies are already in hand; it does no
   * checks of its own.
   */
  public static EbitdaReportViewModel newInstance(GetEbitdaUseCase ebitdaUseCase,
      SavedStateHandle savedStateHandle) {
    return new EbitdaReportViewModel(ebitdaUseCase, savedStateHandle);
  }
}
