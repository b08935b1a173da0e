/*
 * Builds GetCancelledLinesItemListUseCase objects from an InvoiceTrackingRepository taken from the
 * provider stored at construction. Calling get delegates to newInstance, and create is just a
 * static wrapper around the constructor.
 */
package com.a101.sys.domain.usecase.invoice;

import com.a101.sys.domain.repository.InvoiceTrackingRepository;

import javax.inject.Provider;

public final class GetCancelledLinesItemListUseCase_Factory implements Provider<GetCancelledLinesItemListUseCase> {
  private final Provider<InvoiceTrackingRepository> invoiceTrackingRepositoryProvider;

  public GetCancelledLinesItemListUseCase_Factory(
      Provider<InvoiceTrackingRepository> invoiceTrackingRepositoryProvider) {
    this.invoiceTrackingRepositoryProvider = invoiceTrackingRepositoryProvider;
  }

  @Override
  public GetCancelledLinesItemListUseCase get() {
    // A new use case comes back on each call. Whether the repository is shared depends only on the
    // provider passed in.
    return newInstance(invoiceTrackingRepositoryProvider.get());
  }

  public static GetCancelledLinesItemListUseCase_Factory create(
      Provider<InvoiceTrackingRepository> invoiceTrackingRepositoryProvider) {
    return new GetCancelledLinesItemListUseCase_Factory(invoiceTrackingRepositoryProvider);
  }

  /**
   * Use this when the repository is already at hand. It calls the constructor directly and does
   * nothing else.
   */
  public static GetCancelledLinesItemListUseCase newInstance(
      InvoiceTrackingRepository invoiceTrackingRepository) {
    return new GetCancelledLinesItemListUseCase(invoiceTrackingRepository);
  }
}
