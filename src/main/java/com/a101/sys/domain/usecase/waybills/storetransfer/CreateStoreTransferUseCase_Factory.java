/*
 * Produces CreateStoreTransferUseCase objects for Dagger, with the product-transfer repository as
 * the single dependency drawn from a stored provider.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer;

import com.a101.sys.domain.repository.ProductTransferRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateStoreTransferUseCase_Factory implements Factory<CreateStoreTransferUseCase> {
  /**
   * Kept as a provider rather than a repository, so the lookup is deferred until get() and
   * repeated on every call.
   */
  private final Provider<ProductTransferRepository> productTransferRepositoryProvider;

  public CreateStoreTransferUseCase_Factory(
      Provider<ProductTransferRepository> productTransferRepositoryProvider) {
    this.productTransferRepositoryProvider = productTransferRepositoryProvider;
  }

  @Override
  public CreateStoreTransferUseCase get() {
    return newInstance(productTransferRepositoryProvider.get());
  }

  public static CreateStoreTransferUseCase_Factory create(
      Provider<ProductTransferRepository> productTransferRepositoryProvider) {
    return new CreateStoreTransferUseCase_Factory(productTransferRepositoryProvider);
  }

  /**
   * Both get() and direct callers go through this method, so a change to how the use case is built
   * belongs here only.
   */
  public static CreateStoreTransferUseCase newInstance(
      ProductTransferRepository productTransferRepository) {
    return new CreateStoreTransferUseCase(productTransferRepository);
  }
}
