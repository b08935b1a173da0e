/*
 * Supplies an InvoiceTrackingRemoteDataSource built from an InvoiceTrackingService. get() fetches
 * the service from its provider, casts it and passes it, with the InvoiceModule, to the static
 * provideInvoiceTrackingRemoteDataSource, which calls the module and rejects a null result.
 * create() only captures the module and provider, so no service is requested until get() runs.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.InvoiceTrackingService;
import com.a101.sys.data.remote.source.InvoiceTrackingRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvoiceModule_ProvideInvoiceTrackingRemoteDataSourceFactory implements Factory {
  private final InvoiceModule module;

  private final Provider invoiceTrackingServiceProvider;

  public InvoiceModule_ProvideInvoiceTrackingRemoteDataSourceFactory(InvoiceModule module,
      Provider invoiceTrackingServiceProvider) {
    this.module = module;
    this.invoiceTrackingServiceProvider = invoiceTrackingServiceProvider;
  }

  @Override
  public InvoiceTrackingRemoteDataSource get() {
    // The provider is asked again on each get() call, and its value must be an
    // InvoiceTrackingService or the cast throws ClassCastException.
    return provideInvoiceTrackingRemoteDataSource(module,
        (InvoiceTrackingService) invoiceTrackingServiceProvider.get());
  }

  public static InvoiceModule_ProvideInvoiceTrackingRemoteDataSourceFactory create(
      InvoiceModule module,
      Provider invoiceTrackingServiceProvider) {
    return new InvoiceModule_ProvideInvoiceTrackingRemoteDataSourceFactory(module, invoiceTrackingServiceProvider);
  }

  public static InvoiceTrackingRemoteDataSource provideInvoiceTrackingRemoteDataSource(
      InvoiceModule instance, InvoiceTrackingService invoiceTrackingService) {
    InvoiceTrackingRemoteDataSource source = instance.provideInvoiceTrackingRemoteDataSource(invoiceTrackingService);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
