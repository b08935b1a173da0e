/*
 * Supplies GetAstrasStoresUseCase objects to Dagger from two stored providers, one for the
 * product-transfer repository and one for the DataStoreManager. Nothing is resolved at
 * construction; every get() pulls a value from each provider and builds a new use case through
 * newInstance.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.repository.ProductTransferRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAstrasStoresUseCase_Factory implements Factory<GetAstrasStoresUseCase> {
  private final Provider<ProductTransferRepository> productTransferRepositoryProvider;

  /**
   * This is the use case's second constructor argument; create() and the constructor keep it in
   * that same position.
   */
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public GetAstrasStoresUseCase_Factory(
      Provider<ProductTransferRepository> productTransferRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.productTransferRepositoryProvider = productTransferRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetAstrasStoresUseCase get() {
    return newInstance(productTransferRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static GetAstrasStoresUseCase_Factory create(
      Provider<ProductTransferRepository> productTransferRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GetAstrasStoresUseCase_Factory(productTransferRepositoryProvider, dataStoreManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; no provider is
   * involved.
   */
  public static GetAstrasStoresUseCase newInstance(
      ProductTransferRepository productTransferRepository, DataStoreManager dataStoreManager) {
    return new GetAstrasStoresUseCase(productTransferRepository, dataStoreManager);
  }
}
