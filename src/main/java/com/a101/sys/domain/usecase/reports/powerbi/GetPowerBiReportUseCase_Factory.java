/*
 * Supplies GetPowerBiReportUseCase to Dagger: get fetches a ReportRepository from the stored
 * provider and forwards it through newInstance to the use case constructor, so each call produces
 * a new use case.
 */
package com.a101.sys.domain.usecase.reports.powerbi;

import com.a101.sys.domain.repository.ReportRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetPowerBiReportUseCase_Factory implements Factory<GetPowerBiReportUseCase> {
  private final Provider<ReportRepository> reportRepositoryProvider;

  /**
   * The provider is stored as given, and nothing is requested from it until get runs.
   */
  public GetPowerBiReportUseCase_Factory(Provider<ReportRepository> reportRepositoryProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
  }

  @Override
  public GetPowerBiReportUseCase get() {
    return newInstance(reportRepositoryProvider.get());
  }

  public static GetPowerBiReportUseCase_Factory create(
      Provider<ReportRepository> reportRepositoryProvider) {
    return new GetPowerBiReportUseCase_Factory(reportRepositoryProvider);
  }

  public static GetPowerBiReportUseCase newInstance(ReportRepository repository) {
    return new GetPowerBiReportUseCase(repository);
  }
}
