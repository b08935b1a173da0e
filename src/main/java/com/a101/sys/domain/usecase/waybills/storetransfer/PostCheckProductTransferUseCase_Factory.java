/*
 * Produces PostCheckProductTransferUseCase objects for Dagger. It keeps one product-transfer
 * repository provider and on each get() resolves it and builds the use case through newInstance.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer;

import com.a101.sys.domain.repository.ProductTransferRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostCheckProductTransferUseCase_Factory implements Factory<PostCheckProductTransferUseCase> {
  /**
   * Held as a provider so that the repository is fetched when a use case is built, not when the
   * factory is built.
   */
  private final Provider<ProductTransferRepository> productTransferRepositoryProvider;

  public PostCheckProductTransferUseCase_Factory(
      Provider<ProductTransferRepository> productTransferRepositoryProvider) {
    this.productTransferRepositoryProvider = productTransferRepositoryProvider;
  }

  @Override
  public PostCheckProductTransferUseCase get() {
    return newInstance(productTransferRepositoryProvider.get());
  }

  public static PostCheckProductTransferUseCase_Factory create(
      Provider<ProductTransferRepository> productTransferRepositoryProvider) {
    return new PostCheckProductTransferUseCase_Factory(productTransferRepositoryProvider);
  }

  /**
   * Both get() and manual wiring go through this method, keeping one place that calls the use case
   * constructor.
   */
  public static PostCheckProductTransferUseCase newInstance(
      ProductTransferRepository productTransferRepository) {
    return new PostCheckProductTransferUseCase(productTransferRepository);
  }
}
