/*
 * Dagger factory for InvoiceTrackingRemoteDataSourceImpl; the stored Provider is read for an
 * InvoiceTrackingService whenever get runs, and newInstance turns that service into a new data
 * source.
 */
package com.a101.sys.data.remote.source.impl;

import com.a101.sys.data.remote.api.InvoiceTrackingService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InvoiceTrackingRemoteDataSourceImpl_Factory implements Factory {
  private final Provider invoiceTrackingServiceProvider;

  public InvoiceTrackingRemoteDataSourceImpl_Factory(
      Provider invoiceTrackingServiceProvider) {
    this.invoiceTrackingServiceProvider = invoiceTrackingServiceProvider;
  }

  @Override
  public InvoiceTrackingRemoteDataSourceImpl get() {
    // The raw provider is cast here, so a provider of the wrong type fails with
    // ClassCastException.
    return newInstance((InvoiceTrackingService) invoiceTrackingServiceProvider.get());
  }

  public static InvoiceTrackingRemoteDataSourceImpl_Factory create(
      Provider invoiceTrackingServiceProvider) {
    return new InvoiceTrackingRemoteDataSourceImpl_Factory(invoiceTrackingServiceProvider);
  }

  /**
   * Static entry point for callers that already hold an InvoiceTrackingService; every call
   * constructs a new instance.
   */
  public static InvoiceTrackingRemoteDataSourceImpl newInstance(
      InvoiceTrackingService invoiceTrackingService) {
    return new InvoiceTrackingRemoteDataSourceImpl(invoiceTrackingService);
  }
}
