/*
 * Supplies GetStoresByPersonsUseCase objects to Dagger from one StoreRepository provider. Nothing
 * is resolved at construction. get() asks the provider for a repository each time and builds a new
 * use case from it, while create and newInstance build the factory or the use case without going
 * through get().
 */
package com.a101.sys.domain.usecase.store;

import com.a101.sys.domain.repository.StoreRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetStoresByPersonsUseCase_Factory implements Factory<GetStoresByPersonsUseCase> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  public GetStoresByPersonsUseCase_Factory(Provider<StoreRepository> storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public GetStoresByPersonsUseCase get() {
    return newInstance(storeRepositoryProvider.get());
  }

  public static GetStoresByPersonsUseCase_Factory create(
      Provider<StoreRepository> storeRepositoryProvider) {
    return new GetStoresByPersonsUseCase_Factory(storeRepositoryProvider);
  }

  public static GetStoresByPersonsUseCase newInstance(StoreRepository storeRepository) {
    return new GetStoresByPersonsUseCase(storeRepository);
  }
}
