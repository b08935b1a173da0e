/*
 * Builds GetStoreDetailUseCase for Dagger. One raw Provider of StoreRepository is stored at
 * construction, and each get() resolves it, casts the result and builds a new use case through
 * newInstance.
 */
package com.a101.sys.domain.usecase.storedetail;

import com.a101.sys.domain.repository.StoreRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetStoreDetailUseCase_Factory implements Factory {
  private final Provider storeRepositoryProvider;

  public GetStoreDetailUseCase_Factory(Provider storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public GetStoreDetailUseCase get() {
    // The repository is requested from the provider on every call. Whether calls share one
    // repository depends on the provider's scope, not on this factory.
    return newInstance((StoreRepository) storeRepositoryProvider.get());
  }

  public static GetStoreDetailUseCase_Factory create(
      Provider storeRepositoryProvider) {
    return new GetStoreDetailUseCase_Factory(storeRepositoryProvider);
  }

  public static GetStoreDetailUseCase newInstance(StoreRepository storeRepository) {
    return new GetStoreDetailUseCase(storeRepository);
  }
}
