/*
 * Supplies ConfirmationProductTransferUseCase instances through Dagger's Factory interface. It
 * holds one repository provider and resolves it on each get() call, not at construction.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer;

import com.a101.sys.domain.repository.ProductTransferRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmationProductTransferUseCase_Factory implements Factory<ConfirmationProductTransferUseCase> {
  private final Provider<ProductTransferRepository> productTransferRepositoryProvider;

  public ConfirmationProductTransferUseCase_Factory(
      Provider<ProductTransferRepository> productTransferRepositoryProvider) {
    this.productTransferRepositoryProvider = productTransferRepositoryProvider;
  }

  @Override
  public ConfirmationProductTransferUseCase get() {
    return newInstance(productTransferRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it only wraps the provider, so nothing is resolved
   * until get() runs.
   */
  public static ConfirmationProductTransferUseCase_Factory create(
      Provider<ProductTransferRepository> productTransferRepositoryProvider) {
    return new ConfirmationProductTransferUseCase_Factory(productTransferRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, without going through
   * a provider.
   */
  public static ConfirmationProductTransferUseCase newInstance(
      ProductTransferRepository productTransferRepository) {
    return new ConfirmationProductTransferUseCase(productTransferRepository);
  }
}
