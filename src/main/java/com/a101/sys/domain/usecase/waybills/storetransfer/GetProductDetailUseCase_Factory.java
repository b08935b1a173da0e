/*
 * Makes GetProductDetailUseCase objects for Dagger from a stored product-transfer repository
 * provider, resolving it each time get() is called.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer;

import com.a101.sys.domain.repository.ProductTransferRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetProductDetailUseCase_Factory implements Factory<GetProductDetailUseCase> {
  private final Provider<ProductTransferRepository> productTransferRepositoryProvider;

  public GetProductDetailUseCase_Factory(
      Provider<ProductTransferRepository> productTransferRepositoryProvider) {
    this.productTransferRepositoryProvider = productTransferRepositoryProvider;
  }

  @Override
  public GetProductDetailUseCase get() {
    // Nothing is cached here: two get() calls yield two distinct use case objects.
    return newInstance(productTransferRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; resolution waits until get() is called.
   */
  public static GetProductDetailUseCase_Factory create(
      Provider<ProductTransferRepository> productTransferRepositoryProvider) {
    return new GetProductDetailUseCase_Factory(productTransferRepositoryProvider);
  }

  public static GetProductDetailUseCase newInstance(
      ProductTransferRepository productTransferRepository) {
    return new GetProductDetailUseCase(productTransferRepository);
  }
}
