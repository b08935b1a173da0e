/*
 * Supplies GetStoreFiltersUseCase objects to Dagger from one StoreRepository provider. The
 * provider is kept as given and resolved only inside get(), which builds a new use case on each
 * call. newInstance does the same from a repository already in hand, and create wraps the
 * constructor.
 */
package com.a101.sys.domain.usecase.store;

import com.a101.sys.domain.repository.StoreRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetStoreFiltersUseCase_Factory implements Factory<GetStoreFiltersUseCase> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  public GetStoreFiltersUseCase_Factory(Provider<StoreRepository> storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public GetStoreFiltersUseCase get() {
    return newInstance(storeRepositoryProvider.get());
  }

  public static GetStoreFiltersUseCase_Factory create(
      Provider<StoreRepository> storeRepositoryProvider) {
    return new GetStoreFiltersUseCase_Factory(storeRepositoryProvider);
  }

  public static GetStoreFiltersUseCase newInstance(StoreRepository storeRepository) {
    return new GetStoreFiltersUseCase(storeRepository);
  }
}
