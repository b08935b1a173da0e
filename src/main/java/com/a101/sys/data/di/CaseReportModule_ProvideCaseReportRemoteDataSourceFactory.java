package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.CaseReportService;
import com.a101.sys.data.remote.source.CaseReportRemoteDataSource;

import sb.a_2;

import w6.G7_2;

/**
 * Builds a CaseReportRemoteDataSource from a CaseReportService provider. The service is fetched
 * anew on every get(), since nothing is cached here.
 */
public final class CaseReportModule_ProvideCaseReportRemoteDataSourceFactory implements a_2 {
  private final CaseReportModule module;

  private final a_2 caseReportServiceProvider;

  public CaseReportModule_ProvideCaseReportRemoteDataSourceFactory(CaseReportModule module,
      a_2 caseReportServiceProvider) {
    this.module = module;
    this.caseReportServiceProvider = caseReportServiceProvider;
  }

  @Override
  public CaseReportRemoteDataSource get() {
    return provideCaseReportRemoteDataSource(module, (CaseReportService) caseReportServiceProvider.get());
  }

  public static CaseReportModule_ProvideCaseReportRemoteDataSourceFactory create(
      CaseReportModule module, a_2 caseReportServiceProvider) {
    return new CaseReportModule_ProvideCaseReportRemoteDataSourceFactory(module, caseReportServiceProvider);
  }

  /**
   * Static entry point for callers that already hold a service and do not need the provider.
   */
  public static CaseReportRemoteDataSource provideCaseReportRemoteDataSource(
      CaseReportModule instance, CaseReportService caseReportService) {
    CaseReportRemoteDataSource source = instance.provideCaseReportRemoteDataSource(caseReportService);
    G7_2.b(source);
    return source;
  }
}
