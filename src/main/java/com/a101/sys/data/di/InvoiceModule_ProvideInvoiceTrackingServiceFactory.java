package com.a101.sys.data.di;

import Ic.V_2;

import com.a101.sys.data.remote.api.InvoiceTrackingService;

import sb.a_2;

import w6.G7_2;

/**
 * Creates an InvoiceTrackingService by handing the value supplied as retrofit to the module. No
 * result is kept, so each get() repeats the module call.
 */
public final class InvoiceModule_ProvideInvoiceTrackingServiceFactory implements a_2 {
  private final InvoiceModule module;

  private final a_2 retrofitProvider;

  public InvoiceModule_ProvideInvoiceTrackingServiceFactory(InvoiceModule module,
      a_2 retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceTrackingService get() {
    return provideInvoiceTrackingService(module, (V_2) retrofitProvider.get());
  }

  public static InvoiceModule_ProvideInvoiceTrackingServiceFactory create(InvoiceModule module,
      a_2 retrofitProvider) {
    return new InvoiceModule_ProvideInvoiceTrackingServiceFactory(module, retrofitProvider);
  }

  public static InvoiceTrackingService provideInvoiceTrackingService(InvoiceModule instance,
      V_2 retrofit) {
    InvoiceTrackingService service = instance.provideInvoiceTrackingService(retrofit);
    G7_2.b(service);
    return service;
  }
}
