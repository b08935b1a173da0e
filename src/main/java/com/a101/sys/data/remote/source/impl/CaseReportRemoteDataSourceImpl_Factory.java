/*
 * Dagger factory for CaseReportRemoteDataSourceImpl; its single Provider supplies the
 * CaseReportService that get passes to newInstance each time the object is requested.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.CaseReportService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CaseReportRemoteDataSourceImpl_Factory implements Factory {
  private final Provider caseReportServiceProvider;

  public CaseReportRemoteDataSourceImpl_Factory(
      Provider caseReportServiceProvider) {
    this.caseReportServiceProvider = caseReportServiceProvider;
  }

  @Override
  public CaseReportRemoteDataSourceImpl get() {
    // The raw provider's value is cast here, so a provider of the wrong type fails with
    // ClassCastException at this point.
    return newInstance((CaseReportService) caseReportServiceProvider.get());
  }

  public static CaseReportRemoteDataSourceImpl_Factory create(
      Provider caseReportServiceProvider) {
    return new CaseReportRemoteDataSourceImpl_Factory(caseReportServiceProvider);
  }

  /**
   * Constructs a new data source from the given service on every call.
   */
  public static CaseReportRemoteDataSourceImpl newInstance(CaseReportService caseReportService) {
    return new CaseReportRemoteDataSourceImpl(caseReportService);
  }
}
