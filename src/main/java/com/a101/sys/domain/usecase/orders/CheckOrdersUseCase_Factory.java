/*
 * Supplies CheckOrdersUseCase objects through Dagger's Factory interface. On each get() it
 * resolves a StoreRepository from the stored provider and passes it to the constructor.
 */
package com.a101.sys.domain.usecase.orders;

import com.a101.sys.domain.repository.StoreRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckOrdersUseCase_Factory implements Factory<CheckOrdersUseCase> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  public CheckOrdersUseCase_Factory(Provider<StoreRepository> storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public CheckOrdersUseCase get() {
    // Every call builds a new use case; whether the repository is shared across calls depends on
    // how its provider is bound.
    return newInstance(storeRepositoryProvider.get());
  }

  public static CheckOrdersUseCase_Factory create(
      Provider<StoreRepository> storeRepositoryProvider) {
    return new CheckOrdersUseCase_Factory(storeRepositoryProvider);
  }

  public static CheckOrdersUseCase newInstance(StoreRepository storeRepository) {
    return new CheckOrdersUseCase(storeRepository);
  }
}
