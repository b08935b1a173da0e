/*
 * Builds GetTransferDetailListUseCase objects for Dagger from a single product-transfer repository
 * provider, stored at construction and resolved on each get() call before the value goes through
 * newInstance.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer;

import com.a101.sys.domain.repository.ProductTransferRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetTransferDetailListUseCase_Factory implements Factory<GetTransferDetailListUseCase> {
  private final Provider<ProductTransferRepository> productTransferRepositoryProvider;

  public GetTransferDetailListUseCase_Factory(
      Provider<ProductTransferRepository> productTransferRepositoryProvider) {
    this.productTransferRepositoryProvider = productTransferRepositoryProvider;
  }

  @Override
  public GetTransferDetailListUseCase get() {
    // Returns a new use case each time; no instance is remembered between calls.
    return newInstance(productTransferRepositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so creating the factory does no dependency lookup.
   */
  public static GetTransferDetailListUseCase_Factory create(
      Provider<ProductTransferRepository> productTransferRepositoryProvider) {
    return new GetTransferDetailListUseCase_Factory(productTransferRepositoryProvider);
  }

  public static GetTransferDetailListUseCase newInstance(
      ProductTransferRepository productTransferRepository) {
    return new GetTransferDetailListUseCase(productTransferRepository);
  }
}
