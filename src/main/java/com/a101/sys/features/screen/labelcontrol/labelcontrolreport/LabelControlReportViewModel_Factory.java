/*
 * Builds LabelControlReportViewModel instances for the dependency injection graph from two
 * providers, one for the saved state handle and one for the report use case. The static create
 * method only stores the providers. get resolves both providers on each call and passes the values
 * to newInstance, which is the single place the constructor runs.
 */
package com.a101.sys.features.screen.labelcontrol.labelcontrolreport;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.label.LabelControlReportUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LabelControlReportViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  private final Provider labelControlReportUseCaseProvider;

  public LabelControlReportViewModel_Factory(Provider savedStateHandleProvider,
      Provider labelControlReportUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.labelControlReportUseCaseProvider = labelControlReportUseCaseProvider;
  }

  @Override
  public LabelControlReportViewModel get() {
    // The providers are raw, so each value is cast to the constructor's parameter type. A provider
    // that yields the wrong type fails here with a ClassCastException, not when the factory is
    // built.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(),
        (LabelControlReportUseCase) labelControlReportUseCaseProvider.get());
  }

  public static LabelControlReportViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider labelControlReportUseCaseProvider) {
    return new LabelControlReportViewModel_Factory(savedStateHandleProvider, labelControlReportUseCaseProvider);
  }

  public static LabelControlReportViewModel newInstance(SavedStateHandle savedStateHandle,
      LabelControlReportUseCase labelControlReportUseCase) {
    return new LabelControlReportViewModel(savedStateHandle, labelControlReportUseCase);
  }
}
