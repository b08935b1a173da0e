/*
 * Provides GetCancelledDocumentItemListUseCase objects through the Provider interface. Calling get
 * fetches an InvoiceTrackingRepository from the stored provider and hands it to newInstance, which
 * calls the use case constructor.
 */
package com.a101.sys.domain.usecase.invoice;

import com.a101.sys.domain.repository.InvoiceTrackingRepository;

import javax.inject.Provider;

public final class GetCancelledDocumentItemListUseCase_Factory implements Provider<GetCancelledDocumentItemListUseCase> {
  private final Provider<InvoiceTrackingRepository> invoiceTrackingRepositoryProvider;

  public GetCancelledDocumentItemListUseCase_Factory(
      Provider<InvoiceTrackingRepository> invoiceTrackingRepositoryProvider) {
    this.invoiceTrackingRepositoryProvider = invoiceTrackingRepositoryProvider;
  }

  @Override
  public GetCancelledDocumentItemListUseCase get() {
    // Every call fetches the repository again and builds a new use case. Nothing is remembered
    // between calls.
    return newInstance(invoiceTrackingRepositoryProvider.get());
  }

  public static GetCancelledDocumentItemListUseCase_Factory create(
      Provider<InvoiceTrackingRepository> invoiceTrackingRepositoryProvider) {
    return new GetCancelledDocumentItemListUseCase_Factory(invoiceTrackingRepositoryProvider);
  }

  /**
   * This static path builds the use case straight from a repository the caller already holds,
   * without any provider.
   */
  public static GetCancelledDocumentItemListUseCase newInstance(
      InvoiceTrackingRepository invoiceTrackingRepository) {
    return new GetCancelledDocumentItemListUseCase(invoiceTrackingRepository);
  }
}
