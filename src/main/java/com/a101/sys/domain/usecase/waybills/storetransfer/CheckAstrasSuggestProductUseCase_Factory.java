/*
 * Builds CheckAstrasSuggestProductUseCase objects for Dagger's dependency graph from a provider of
 * the product-transfer repository. The provider is stored at construction, and each get() call
 * resolves it and passes the result to newInstance, which calls the use case constructor.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer;

import com.a101.sys.domain.repository.ProductTransferRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckAstrasSuggestProductUseCase_Factory implements Factory<CheckAstrasSuggestProductUseCase> {
  private final Provider<ProductTransferRepository> productTransferRepositoryProvider;

  public CheckAstrasSuggestProductUseCase_Factory(
      Provider<ProductTransferRepository> productTransferRepositoryProvider) {
    this.productTransferRepositoryProvider = productTransferRepositoryProvider;
  }

  @Override
  public CheckAstrasSuggestProductUseCase get() {
    // Every call builds a new use case; whether they share one repository depends on how the
    // provider is bound.
    return newInstance(productTransferRepositoryProvider.get());
  }

  public static CheckAstrasSuggestProductUseCase_Factory create(
      Provider<ProductTransferRepository> productTransferRepositoryProvider) {
    return new CheckAstrasSuggestProductUseCase_Factory(productTransferRepositoryProvider);
  }

  public static CheckAstrasSuggestProductUseCase newInstance(
      ProductTransferRepository productTransferRepository) {
    return new CheckAstrasSuggestProductUseCase(productTransferRepository);
  }
}
