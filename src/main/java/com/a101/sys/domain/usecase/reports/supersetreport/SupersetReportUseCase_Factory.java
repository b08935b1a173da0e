/*
 * Supplies SupersetReportUseCase to Dagger by pulling a ReportRepository from its provider on each
 * get and passing it through newInstance to the use case constructor.
 */
package com.a101.sys.domain.usecase.reports.supersetreport;

import com.a101.sys.domain.repository.ReportRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupersetReportUseCase_Factory implements Factory<SupersetReportUseCase> {
  private final Provider<ReportRepository> repositoryProvider;

  public SupersetReportUseCase_Factory(Provider<ReportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SupersetReportUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SupersetReportUseCase_Factory create(
      Provider<ReportRepository> repositoryProvider) {
    return new SupersetReportUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from an existing repository, without the provider or a factory
   * instance.
   */
  public static SupersetReportUseCase newInstance(ReportRepository repository) {
    return new SupersetReportUseCase(repository);
  }
}
