/*
 * Creates PostGetAstrasSuggestionUseCase objects for Dagger. A stored product-transfer repository
 * provider is resolved on each get() call and its result is passed through newInstance to the use
 * case constructor.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer;

import com.a101.sys.domain.repository.ProductTransferRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostGetAstrasSuggestionUseCase_Factory implements Factory<PostGetAstrasSuggestionUseCase> {
  private final Provider<ProductTransferRepository> productTransferRepositoryProvider;

  public PostGetAstrasSuggestionUseCase_Factory(
      Provider<ProductTransferRepository> productTransferRepositoryProvider) {
    this.productTransferRepositoryProvider = productTransferRepositoryProvider;
  }

  @Override
  public PostGetAstrasSuggestionUseCase get() {
    // A new use case results from every call; sharing depends only on how the caller holds it.
    return newInstance(productTransferRepositoryProvider.get());
  }

  public static PostGetAstrasSuggestionUseCase_Factory create(
      Provider<ProductTransferRepository> productTransferRepositoryProvider) {
    return new PostGetAstrasSuggestionUseCase_Factory(productTransferRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already has, bypassing the provider.
   */
  public static PostGetAstrasSuggestionUseCase newInstance(
      ProductTransferRepository productTransferRepository) {
    return new PostGetAstrasSuggestionUseCase(productTransferRepository);
  }
}
