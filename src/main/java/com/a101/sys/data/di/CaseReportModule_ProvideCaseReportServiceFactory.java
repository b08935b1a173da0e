package com.a101.sys.data.di;

import Ic.V_2;

import com.a101.sys.data.remote.api.CaseReportService;

import sb.a_2;

import w6.G7_2;

/**
 * Creates a CaseReportService by handing the value supplied as retrofit to the module. No result
 * is kept, so each get() repeats the module call.
 */
public final class CaseReportModule_ProvideCaseReportServiceFactory implements a_2 {
  private final CaseReportModule module;

  private final a_2 retrofitProvider;

  public CaseReportModule_ProvideCaseReportServiceFactory(CaseReportModule module,
      a_2 retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CaseReportService get() {
    return provideCaseReportService(module, (V_2) retrofitProvider.get());
  }

  public static CaseReportModule_ProvideCaseReportServiceFactory create(CaseReportModule module,
      a_2 retrofitProvider) {
    return new CaseReportModule_ProvideCaseReportServiceFactory(module, retrofitProvider);
  }

  public static CaseReportService provideCaseReportService(CaseReportModule instance,
      V_2 retrofit) {
    CaseReportService service = instance.provideCaseReportService(retrofit);
    G7_2.b(service);
    return service;
  }
}
