package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.InvoiceTrackingService;
import com.a101.sys.data.remote.source.InvoiceTrackingRemoteDataSource;

import sb.a_2;

import w6.G7_2;

/**
 * Builds an InvoiceTrackingRemoteDataSource from an InvoiceTrackingService provider. Nothing is
 * cached, so each get() fetches the service and calls the module again.
 */
public final class InvoiceModule_ProvideInvoiceTrackingRemoteDataSourceFactory implements a_2 {
  private final InvoiceModule module;

  private final a_2 invoiceTrackingServiceProvider;

  public InvoiceModule_ProvideInvoiceTrackingRemoteDataSourceFactory(InvoiceModule module,
      a_2 invoiceTrackingServiceProvider) {
    this.module = module;
    this.invoiceTrackingServiceProvider = invoiceTrackingServiceProvider;
  }

  @Override
  public InvoiceTrackingRemoteDataSource get() {
    return provideInvoiceTrackingRemoteDataSource(module,
        (InvoiceTrackingService) invoiceTrackingServiceProvider.get());
  }

  public static InvoiceModule_ProvideInvoiceTrackingRemoteDataSourceFactory create(
      InvoiceModule module,
      a_2 invoiceTrackingServiceProvider) {
    return new InvoiceModule_ProvideInvoiceTrackingRemoteDataSourceFactory(module, invoiceTrackingServiceProvider);
  }

  /**
   * Static entry point that needs the module instance but no provider, for callers that already
   * hold the service.
   */
  public static InvoiceTrackingRemoteDataSource provideInvoiceTrackingRemoteDataSource(
      InvoiceModule instance, InvoiceTrackingService invoiceTrackingService) {
    InvoiceTrackingRemoteDataSource source = instance.provideInvoiceTrackingRemoteDataSource(invoiceTrackingService);
    G7_2.b(source);
    return source;
  }
}
