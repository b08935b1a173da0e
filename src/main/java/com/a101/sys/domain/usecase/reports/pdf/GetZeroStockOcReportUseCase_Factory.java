/*
 * Supplies GetZeroStockOcReportUseCase to Dagger by holding a ReportRepository provider; on each
 * get it fetches a repository and passes it to newInstance, which calls the use case constructor.
 */
package com.a101.sys.domain.usecase.reports.pdf;

import com.a101.sys.domain.repository.ReportRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetZeroStockOcReportUseCase_Factory implements Factory<GetZeroStockOcReportUseCase> {
  private final Provider<ReportRepository> repositoryProvider;

  public GetZeroStockOcReportUseCase_Factory(Provider<ReportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetZeroStockOcReportUseCase get() {
    // A repository is requested on every call, so each new use case receives whatever instance the
    // binding yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetZeroStockOcReportUseCase_Factory create(
      Provider<ReportRepository> repositoryProvider) {
    return new GetZeroStockOcReportUseCase_Factory(repositoryProvider);
  }

  public static GetZeroStockOcReportUseCase newInstance(ReportRepository repository) {
    return new GetZeroStockOcReportUseCase(repository);
  }
}
