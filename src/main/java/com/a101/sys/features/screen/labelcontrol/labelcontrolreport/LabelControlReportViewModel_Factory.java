package com.a101.sys.features.screen.labelcontrol.labelcontrolreport;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.label.LabelControlReportUseCase;

import sb.a_2;

/**
 * Builds a new LabelControlReportViewModel on each get(). The providers are read at call time, not
 * when the factory is constructed.
 */
public final class LabelControlReportViewModel_Factory implements a_2 {
  private final a_2 savedStateHandleProvider;

  private final a_2 labelControlReportUseCaseProvider;

  public LabelControlReportViewModel_Factory(a_2 savedStateHandleProvider,
      a_2 labelControlReportUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.labelControlReportUseCaseProvider = labelControlReportUseCaseProvider;
  }

  @Override
  public LabelControlReportViewModel get() {
    // Each cast assumes the provider yields the type its field is named for. A mismatch surfaces
    // only at runtime as ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(),
        (LabelControlReportUseCase) labelControlReportUseCaseProvider.get());
  }

  public static LabelControlReportViewModel_Factory create(
      a_2 savedStateHandleProvider,
      a_2 labelControlReportUseCaseProvider) {
    return new LabelControlReportViewModel_Factory(savedStateHandleProvider, labelControlReportUseCaseProvider);
  }

  /**
   * Constructs the ViewModel without providers, so the caller passes both dependencies in
   * constructor order.
   */
  public static LabelControlReportViewModel newInstance(SavedStateHandle savedStateHandle,
      LabelControlReportUseCase labelControlReportUseCase) {
    return new LabelControlReportViewModel(savedStateHandle, labelControlReportUseCase);
  }
}
