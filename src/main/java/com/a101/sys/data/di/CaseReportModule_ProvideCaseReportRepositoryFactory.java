package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.CaseReportRemoteDataSource;
import com.a101.sys.domain.repository.CaseReportRepository;

import sb.a_2;

import w6.G7_2;

/**
 * The repository is built from the remote source only. Unlike the audit repository, no local
 * source takes part.
 */
public final class CaseReportModule_ProvideCaseReportRepositoryFactory implements a_2 {
  private final CaseReportModule module;

  private final a_2 caseReportRemoteDataSourceProvider;

  public CaseReportModule_ProvideCaseReportRepositoryFactory(CaseReportModule module,
      a_2 caseReportRemoteDataSourceProvider) {
    this.module = module;
    this.caseReportRemoteDataSourceProvider = caseReportRemoteDataSourceProvider;
  }

  @Override
  public CaseReportRepository get() {
    // A provider returning anything but a CaseReportRemoteDataSource throws ClassCastException
    // before the module method runs.
    return provideCaseReportRepository(module,
        (CaseReportRemoteDataSource) caseReportRemoteDataSourceProvider.get());
  }

  public static CaseReportModule_ProvideCaseReportRepositoryFactory create(CaseReportModule module,
      a_2 caseReportRemoteDataSourceProvider) {
    return new CaseReportModule_ProvideCaseReportRepositoryFactory(module, caseReportRemoteDataSourceProvider);
  }

  public static CaseReportRepository provideCaseReportRepository(CaseReportModule instance,
      CaseReportRemoteDataSource caseReportRemoteDataSource) {
    CaseReportRepository repository = instance.provideCaseReportRepository(caseReportRemoteDataSource);
    G7_2.b(repository);
    return repository;
  }
}
