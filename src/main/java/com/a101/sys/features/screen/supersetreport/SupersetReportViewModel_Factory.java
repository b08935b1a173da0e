/*
 * Builds SupersetReportViewModel objects from one stored provider of the report use case. Each get
 * call asks the provider again, casts the result and passes it to newInstance, where the
 * constructor runs.
 */
package com.a101.sys.features.screen.supersetreport;

import com.a101.sys.domain.usecase.reports.supersetreport.SupersetReportUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupersetReportViewModel_Factory implements Factory {
  private final Provider supersetReportUseCaseProvider;

  public SupersetReportViewModel_Factory(
      Provider supersetReportUseCaseProvider) {
    this.supersetReportUseCaseProvider = supersetReportUseCaseProvider;
  }

  @Override
  public SupersetReportViewModel get() {
    // A provider that yields a value of another type fails this cast with ClassCastException.
    return newInstance((SupersetReportUseCase) supersetReportUseCaseProvider.get());
  }

  public static SupersetReportViewModel_Factory create(
      Provider supersetReportUseCaseProvider) {
    return new SupersetReportViewModel_Factory(supersetReportUseCaseProvider);
  }

  public static SupersetReportViewModel newInstance(SupersetReportUseCase supersetReportUseCase) {
    return new SupersetReportViewModel(supersetReportUseCase);
  }
}
