/*
 * Supplies an InvoiceTrackingRepository from an InvoiceTrackingRemoteDataSource and the
 * InvoiceModule. get() reads the data source from its provider and passes it to the static
 * provideInvoiceTrackingRepository, which calls the module and checks that the repository is
 * non-null. The static method can also be called directly with a data source already in hand.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.InvoiceTrackingRemoteDataSource;
import com.a101.sys.domain.repository.InvoiceTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvoiceModule_ProvideInvoiceTrackingRepositoryFactory implements Factory {
  private final InvoiceModule module;

  /**
   * A raw Provider, so its value's type is checked only by the cast in get().
   */
  private final Provider invoiceTrackingRemoteDataSourceProvider;

  public InvoiceModule_ProvideInvoiceTrackingRepositoryFactory(InvoiceModule module,
      Provider invoiceTrackingRemoteDataSourceProvider) {
    this.module = module;
    this.invoiceTrackingRemoteDataSourceProvider = invoiceTrackingRemoteDataSourceProvider;
  }

  @Override
  public InvoiceTrackingRepository get() {
    return provideInvoiceTrackingRepository(module,
        (InvoiceTrackingRemoteDataSource) invoiceTrackingRemoteDataSourceProvider.get());
  }

  public static InvoiceModule_ProvideInvoiceTrackingRepositoryFactory create(InvoiceModule module,
      Provider invoiceTrackingRemoteDataSourceProvider) {
    return new InvoiceModule_ProvideInvoiceTrackingRepositoryFactory(module, invoiceTrackingRemoteDataSourceProvider);
  }

  public static InvoiceTrackingRepository provideInvoiceTrackingRepository(InvoiceModule instance,
      InvoiceTrackingRemoteDataSource invoiceTrackingRemoteDataSource) {
    InvoiceTrackingRepository repository = instance.provideInvoiceTrackingRepository(invoiceTrackingRemoteDataSource);
    // Stops a null repository with NullPointerException before it reaches callers.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
