/*
 * Supplies a CaseReportService made from Retrofit through
 * CaseReportModule.provideCaseReportService. get() fetches and casts the Retrofit on each call.
 * The static method performs the module call and the non-null check, so it works the same with a
 * Retrofit passed in directly.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.CaseReportService;

public final class CaseReportModule_ProvideCaseReportServiceFactory implements Factory {
  private final CaseReportModule module;

  private final Provider retrofitProvider;

  public CaseReportModule_ProvideCaseReportServiceFactory(CaseReportModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CaseReportService get() {
    // A provider that returns something other than Retrofit fails this cast.
    return provideCaseReportService(module, (Retrofit) retrofitProvider.get());
  }

  public static CaseReportModule_ProvideCaseReportServiceFactory create(CaseReportModule module,
      Provider retrofitProvider) {
    return new CaseReportModule_ProvideCaseReportServiceFactory(module, retrofitProvider);
  }

  public static CaseReportService provideCaseReportService(CaseReportModule instance,
      Retrofit retrofit) {
    CaseReportService service = instance.provideCaseReportService(retrofit);
    // A null result from the module becomes a NullPointerException.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
