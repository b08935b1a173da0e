/*
 * Dagger factory for ActiveReactiveUseCase; get() takes a StoreRepository from the held provider
 * and passes it to newInstance.
 */
package com.a101.sys.domain.usecase.additionalprocess;

import com.a101.sys.domain.repository.StoreRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActiveReactiveUseCase_Factory implements Factory {
  private final Provider storeRepositoryProvider;

  public ActiveReactiveUseCase_Factory(
      Provider storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public ActiveReactiveUseCase get() {
    // The provider is raw, so this cast goes unchecked until runtime: a provider that yields
    // another type throws ClassCastException here. Each call builds a new use case.
    return newInstance((StoreRepository) storeRepositoryProvider.get());
  }

  public static ActiveReactiveUseCase_Factory create(
      Provider storeRepositoryProvider) {
    return new ActiveReactiveUseCase_Factory(storeRepositoryProvider);
  }

  public static ActiveReactiveUseCase newInstance(StoreRepository storeRepository) {
    return new ActiveReactiveUseCase(storeRepository);
  }
}
