/*
 * Supplies an InvoiceTrackingService from Retrofit through
 * InvoiceModule.provideInvoiceTrackingService. get() pulls and casts the Retrofit on each call,
 * and create() only stores the module and provider. The static method does the module call plus a
 * non-null check.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.InvoiceTrackingService;

public final class InvoiceModule_ProvideInvoiceTrackingServiceFactory implements Factory {
  private final InvoiceModule module;

  private final Provider retrofitProvider;

  public InvoiceModule_ProvideInvoiceTrackingServiceFactory(InvoiceModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceTrackingService get() {
    // Fails with ClassCastException if the provider gives something other than Retrofit.
    return provideInvoiceTrackingService(module, (Retrofit) retrofitProvider.get());
  }

  public static InvoiceModule_ProvideInvoiceTrackingServiceFactory create(InvoiceModule module,
      Provider retrofitProvider) {
    return new InvoiceModule_ProvideInvoiceTrackingServiceFactory(module, retrofitProvider);
  }

  public static InvoiceTrackingService provideInvoiceTrackingService(InvoiceModule instance,
      Retrofit retrofit) {
    InvoiceTrackingService service = instance.provideInvoiceTrackingService(retrofit);
    // A null service throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
