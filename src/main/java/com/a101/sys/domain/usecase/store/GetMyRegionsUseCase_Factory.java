/*
 * Supplies GetMyRegionsUseCase objects to Dagger from a single StoreRepository provider. get()
 * resolves the provider on each call and wraps the result in a new use case, while create and
 * newInstance are static shortcuts for building the factory or the use case directly.
 */
package com.a101.sys.domain.usecase.store;

import com.a101.sys.domain.repository.StoreRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetMyRegionsUseCase_Factory implements Factory<GetMyRegionsUseCase> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  public GetMyRegionsUseCase_Factory(Provider<StoreRepository> storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public GetMyRegionsUseCase get() {
    return newInstance(storeRepositoryProvider.get());
  }

  public static GetMyRegionsUseCase_Factory create(
      Provider<StoreRepository> storeRepositoryProvider) {
    return new GetMyRegionsUseCase_Factory(storeRepositoryProvider);
  }

  public static GetMyRegionsUseCase newInstance(StoreRepository storeRepository) {
    return new GetMyRegionsUseCase(storeRepository);
  }
}
