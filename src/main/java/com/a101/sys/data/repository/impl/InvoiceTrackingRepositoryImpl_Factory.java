/*
 * Dagger Factory that yields an InvoiceTrackingRepositoryImpl wired to an
 * InvoiceTrackingRemoteDataSource. The provider is held in a final field and only dereferenced in
 * get(), so building the factory resolves no dependencies.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.InvoiceTrackingRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InvoiceTrackingRepositoryImpl_Factory implements Factory<InvoiceTrackingRepositoryImpl> {
  private final Provider<InvoiceTrackingRemoteDataSource> invoiceTrackingRemoteDataSourceProvider;

  public InvoiceTrackingRepositoryImpl_Factory(
      Provider<InvoiceTrackingRemoteDataSource> invoiceTrackingRemoteDataSourceProvider) {
    this.invoiceTrackingRemoteDataSourceProvider = invoiceTrackingRemoteDataSourceProvider;
  }

  @Override
  public InvoiceTrackingRepositoryImpl get() {
    return newInstance(invoiceTrackingRemoteDataSourceProvider.get());
  }

  /**
   * Same effect as calling the constructor; the provider is not validated, so a null one surfaces
   * only when get() runs.
   */
  public static InvoiceTrackingRepositoryImpl_Factory create(
      Provider<InvoiceTrackingRemoteDataSource> invoiceTrackingRemoteDataSourceProvider) {
    return new InvoiceTrackingRepositoryImpl_Factory(invoiceTrackingRemoteDataSourceProvider);
  }

  public static InvoiceTrackingRepositoryImpl newInstance(
      InvoiceTrackingRemoteDataSource invoiceTrackingRemoteDataSource) {
    return new InvoiceTrackingRepositoryImpl(invoiceTrackingRemoteDataSource);
  }
}
