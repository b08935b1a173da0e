/*
 * Supplies a CaseReportRemoteDataSource. get() pulls a CaseReportService from its provider, casts
 * it and hands it, with the CaseReportModule, to the static provideCaseReportRemoteDataSource,
 * which asks the module for the source and refuses a null result. create() and the constructor
 * only store the module and provider.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.CaseReportService;
import com.a101.sys.data.remote.source.CaseReportRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CaseReportModule_ProvideCaseReportRemoteDataSourceFactory implements Factory {
  private final CaseReportModule module;

  private final Provider caseReportServiceProvider;

  public CaseReportModule_ProvideCaseReportRemoteDataSourceFactory(CaseReportModule module,
      Provider caseReportServiceProvider) {
    this.module = module;
    this.caseReportServiceProvider = caseReportServiceProvider;
  }

  @Override
  public CaseReportRemoteDataSource get() {
    // The provider is asked on every call, and whether it returns the same service each time
    // depends on that provider. A value of another type throws ClassCastException at this cast.
    return provideCaseReportRemoteDataSource(module, (CaseReportService) caseReportServiceProvider.get());
  }

  public static CaseReportModule_ProvideCaseReportRemoteDataSourceFactory create(
      CaseReportModule module, Provider caseReportServiceProvider) {
    return new CaseReportModule_ProvideCaseReportRemoteDataSourceFactory(module, caseReportServiceProvider);
  }

  public static CaseReportRemoteDataSource provideCaseReportRemoteDataSource(
      CaseReportModule instance, CaseReportService caseReportService) {
    CaseReportRemoteDataSource source = instance.provideCaseReportRemoteDataSource(caseReportService);
    // NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
