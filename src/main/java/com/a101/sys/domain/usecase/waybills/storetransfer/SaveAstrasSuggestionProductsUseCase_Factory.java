/*
 * Supplies SaveAstrasSuggestionProductsUseCase objects to Dagger from a single product-transfer
 * repository provider. The provider is captured in the constructor, resolved only inside get(),
 * and the repository it yields is handed to newInstance, which calls the use case constructor.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer;

import com.a101.sys.domain.repository.ProductTransferRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveAstrasSuggestionProductsUseCase_Factory implements Factory<SaveAstrasSuggestionProductsUseCase> {
  private final Provider<ProductTransferRepository> productTransferRepositoryProvider;

  public SaveAstrasSuggestionProductsUseCase_Factory(
      Provider<ProductTransferRepository> productTransferRepositoryProvider) {
    this.productTransferRepositoryProvider = productTransferRepositoryProvider;
  }

  @Override
  public SaveAstrasSuggestionProductsUseCase get() {
    // Each call resolves the provider again and returns a distinct use case.
    return newInstance(productTransferRepositoryProvider.get());
  }

  /**
   * Static factory that only wraps the provider; no repository is requested yet.
   */
  public static SaveAstrasSuggestionProductsUseCase_Factory create(
      Provider<ProductTransferRepository> productTransferRepositoryProvider) {
    return new SaveAstrasSuggestionProductsUseCase_Factory(productTransferRepositoryProvider);
  }

  public static SaveAstrasSuggestionProductsUseCase newInstance(
      ProductTransferRepository productTransferRepository) {
    return new SaveAstrasSuggestionProductsUseCase(productTransferRepository);
  }
}
