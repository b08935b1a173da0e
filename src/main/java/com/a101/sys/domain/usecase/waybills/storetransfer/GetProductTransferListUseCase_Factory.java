/*
 * Creates GetProductTransferListUseCase objects for Dagger from two providers, one for the
 * product-transfer repository and one for the DataStoreManager. Both are stored in the constructor
 * and resolved only when get() runs. get() resolves them in that order and feeds them to
 * newInstance, which forwards them to the use case constructor, repository first.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.repository.ProductTransferRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetProductTransferListUseCase_Factory implements Factory<GetProductTransferListUseCase> {
  private final Provider<ProductTransferRepository> productTransferRepositoryProvider;

  /**
   * Second dependency of the use case, kept as a provider so it is looked up on each get() instead
   * of once.
   */
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public GetProductTransferListUseCase_Factory(
      Provider<ProductTransferRepository> productTransferRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.productTransferRepositoryProvider = productTransferRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetProductTransferListUseCase get() {
    // Each call resolves both providers and returns a new use case, so callers that need one
    // shared object must keep it themselves.
    return newInstance(productTransferRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static GetProductTransferListUseCase_Factory create(
      Provider<ProductTransferRepository> productTransferRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GetProductTransferListUseCase_Factory(productTransferRepositoryProvider, dataStoreManagerProvider);
  }

  /**
   * The argument order must match the use case constructor: repository, then DataStoreManager.
   */
  public static GetProductTransferListUseCase newInstance(
      ProductTransferRepository productTransferRepository, DataStoreManager dataStoreManager) {
    return new GetProductTransferListUseCase(productTransferRepository, dataStoreManager);
  }
}
