/*
 * Creates GetAstrasStoresPagingUseCase objects for Dagger from two providers, one for the
 * product-transfer repository and one for the DataStoreManager. Both providers are captured in the
 * constructor. get() resolves them in that order and hands both values to newInstance, which
 * forwards them to the use case constructor in the same order.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.repository.ProductTransferRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAstrasStoresPagingUseCase_Factory implements Factory<GetAstrasStoresPagingUseCase> {
  private final Provider<ProductTransferRepository> productTransferRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public GetAstrasStoresPagingUseCase_Factory(
      Provider<ProductTransferRepository> productTransferRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.productTransferRepositoryProvider = productTransferRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetAstrasStoresPagingUseCase get() {
    // The repository provider is resolved before the data-store provider, and a new use case is
    // built on each call.
    return newInstance(productTransferRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static GetAstrasStoresPagingUseCase_Factory create(
      Provider<ProductTransferRepository> productTransferRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GetAstrasStoresPagingUseCase_Factory(productTransferRepositoryProvider, dataStoreManagerProvider);
  }

  /**
   * The argument order matches the use case constructor: repository first, then DataStoreManager.
   */
  public static GetAstrasStoresPagingUseCase newInstance(
      ProductTransferRepository productTransferRepository, DataStoreManager dataStoreManager) {
    return new GetAstrasStoresPagingUseCase(productTransferRepository, dataStoreManager);
  }
}
