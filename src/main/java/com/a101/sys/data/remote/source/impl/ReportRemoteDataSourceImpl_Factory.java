/*
 * Dagger factory for ReportRemoteDataSourceImpl; get reads a ReportService from the stored
 * provider and newInstance wraps it in a new data source.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.ReportService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportRemoteDataSourceImpl_Factory implements Factory {
  private final Provider reportServiceProvider;

  public ReportRemoteDataSourceImpl_Factory(Provider reportServiceProvider) {
    this.reportServiceProvider = reportServiceProvider;
  }

  @Override
  public ReportRemoteDataSourceImpl get() {
    // A provider value that is not a ReportService makes this cast throw ClassCastException.
    return newInstance((ReportService) reportServiceProvider.get());
  }

  public static ReportRemoteDataSourceImpl_Factory create(
      Provider reportServiceProvider) {
    return new ReportRemoteDataSourceImpl_Factory(reportServiceProvider);
  }

  /**
   * Constructs a new instance from the given service on every call.
   */
  public static ReportRemoteDataSourceImpl newInstance(ReportService reportService) {
    return new ReportRemoteDataSourceImpl(reportService);
  }
}
