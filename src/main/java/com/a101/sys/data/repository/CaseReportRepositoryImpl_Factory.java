/*
 * Supplies CaseReportRepositoryImpl objects to Dagger from a provider of the remote data source.
 * get queries the provider on every call and passes the result to newInstance, so each get builds
 * a new repository; create only stores the provider.
 */
package com.a101.sys.data.repository;

import com.a101.sys.data.remote.source.CaseReportRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CaseReportRepositoryImpl_Factory implements Factory {
  private final Provider caseReportRemoteDataSourceProvider;

  public CaseReportRepositoryImpl_Factory(
      Provider caseReportRemoteDataSourceProvider) {
    this.caseReportRemoteDataSourceProvider = caseReportRemoteDataSourceProvider;
  }

  @Override
  public CaseReportRepositoryImpl get() {
    // The raw provider returns Object, so a provider of any other type fails here with
    // ClassCastException.
    return newInstance((CaseReportRemoteDataSource) caseReportRemoteDataSourceProvider.get());
  }

  public static CaseReportRepositoryImpl_Factory create(
      Provider caseReportRemoteDataSourceProvider) {
    return new CaseReportRepositoryImpl_Factory(caseReportRemoteDataSourceProvider);
  }

  /**
   * Builds the repository straight from a data source the caller already holds, with no provider
   * involved.
   */
  public static CaseReportRepositoryImpl newInstance(
      CaseReportRemoteDataSource caseReportRemoteDataSource) {
    return new CaseReportRepositoryImpl(caseReportRemoteDataSource);
  }
}
