/*
 * Creates InstantHadiReportUseCase objects backed by a ReportRepository. get() resolves the
 * repository from the stored provider on each call and forwards it to newInstance, so the factory
 * caches neither a repository nor a use case.
 */
package com.a101.sys.domain.usecase.reports;

import com.a101.sys.domain.repository.ReportRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstantHadiReportUseCase_Factory implements Factory {
  private final Provider<ReportRepository> repositoryProvider;

  @Override
  public InstantHadiReportUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public InstantHadiReportUseCase_Factory(Provider<ReportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static InstantHadiReportUseCase_Factory create(
      Provider<ReportRepository> repositoryProvider) {
    return new InstantHadiReportUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static InstantHadiReportUseCase newInstance(ReportRepository repository) {
    return new InstantHadiReportUseCase(repository);
  }
}
