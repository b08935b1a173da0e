/*
 * Dagger factory for GetStoresByPersonsUseCase, built from a StoreRepository that get() pulls from
 * its provider and hands to the module through the static provide method. Only the static method
 * holds the module call and the null check, so both paths share them.
 */
package com.a101.sys.domain.di;

import com.a101.sys.domain.repository.StoreRepository;
import com.a101.sys.domain.usecase.store.GetStoresByPersonsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseModule_ProvideGetStoresByPersonsUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Stored raw, so its result is cast to StoreRepository in get(); any other type throws
   * ClassCastException.
   */
  private final Provider storeRepositoryProvider;

  public UseCaseModule_ProvideGetStoresByPersonsUseCaseFactory(UseCaseModule module,
      Provider storeRepositoryProvider) {
    this.module = module;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public GetStoresByPersonsUseCase get() {
    return provideGetStoresByPersonsUseCase(module, (StoreRepository) storeRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetStoresByPersonsUseCaseFactory create(UseCaseModule module,
      Provider storeRepositoryProvider) {
    return new UseCaseModule_ProvideGetStoresByPersonsUseCaseFactory(module, storeRepositoryProvider);
  }

  public static GetStoresByPersonsUseCase provideGetStoresByPersonsUseCase(UseCaseModule instance,
      StoreRepository storeRepository) {
    // The module decides whether this is a fresh or a shared instance; the factory itself caches
    // nothing.
    GetStoresByPersonsUseCase getStoresByPersonsUseCase = instance.provideGetStoresByPersonsUseCase(storeRepository);
    Preconditions.checkNotNullFromProvides(getStoresByPersonsUseCase);
    return getStoresByPersonsUseCase;
  }
}
