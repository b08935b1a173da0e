package com.a101.sys.features.screen.supersetreport;

import com.a101.sys.domain.usecase.reports.supersetreport.SupersetReportUseCase;

import sb.a_2;

/**
 * Builds SupersetReportViewModel. Each get() call returns a new view model and asks the provider
 * again.
 */
public final class SupersetReportViewModel_Factory implements a_2 {
  private final a_2 supersetReportUseCaseProvider;

  public SupersetReportViewModel_Factory(
      a_2 supersetReportUseCaseProvider) {
    this.supersetReportUseCaseProvider = supersetReportUseCaseProvider;
  }

  @Override
  public SupersetReportViewModel get() {
    // Throws ClassCastException if the provider returns anything other than SupersetReportUseCase.
    return newInstance((SupersetReportUseCase) supersetReportUseCaseProvider.get());
  }

  public static SupersetReportViewModel_Factory create(
      a_2 supersetReportUseCaseProvider) {
    return new SupersetReportViewModel_Factory(supersetReportUseCaseProvider);
  }

  public static SupersetReportViewModel newInstance(SupersetReportUseCase supersetReportUseCase) {
    return new SupersetReportViewModel(supersetReportUseCase);
  }
}
