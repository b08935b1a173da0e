/*
 * Makes GetProductForTransferUseCase objects for Dagger. The product-transfer repository provider
 * is stored at construction and resolved on each get() call, and newInstance then passes the
 * result to the use case constructor.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer;

import com.a101.sys.domain.repository.ProductTransferRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetProductForTransferUseCase_Factory implements Factory<GetProductForTransferUseCase> {
  private final Provider<ProductTransferRepository> productTransferRepositoryProvider;

  public GetProductForTransferUseCase_Factory(
      Provider<ProductTransferRepository> productTransferRepositoryProvider) {
    this.productTransferRepositoryProvider = productTransferRepositoryProvider;
  }

  @Override
  public GetProductForTransferUseCase get() {
    // Builds a new use case per call, using whatever repository the provider returns at that
    // moment.
    return newInstance(productTransferRepositoryProvider.get());
  }

  public static GetProductForTransferUseCase_Factory create(
      Provider<ProductTransferRepository> productTransferRepositoryProvider) {
    return new GetProductForTransferUseCase_Factory(productTransferRepositoryProvider);
  }

  /**
   * Shared by get() and by code that builds the use case by hand.
   */
  public static GetProductForTransferUseCase newInstance(
      ProductTransferRepository productTransferRepository) {
    return new GetProductForTransferUseCase(productTransferRepository);
  }
}
