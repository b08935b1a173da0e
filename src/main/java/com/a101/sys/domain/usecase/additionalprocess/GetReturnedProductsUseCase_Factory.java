/*
 * Dagger factory that builds GetReturnedProductsUseCase from a StoreRepository held behind a
 * provider.
 */
package com.a101.sys.domain.usecase.additionalprocess;

import com.a101.sys.domain.repository.StoreRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetReturnedProductsUseCase_Factory implements Factory {
  private final Provider storeRepositoryProvider;

  public GetReturnedProductsUseCase_Factory(
      Provider storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public GetReturnedProductsUseCase get() {
    // Asks the provider on every call, then casts; since Provider is raw, a mismatched type only
    // shows up as a ClassCastException here.
    return newInstance((StoreRepository) storeRepositoryProvider.get());
  }

  public static GetReturnedProductsUseCase_Factory create(
      Provider storeRepositoryProvider) {
    return new GetReturnedProductsUseCase_Factory(storeRepositoryProvider);
  }

  /**
   * Returns a new object every time.
   */
  public static GetReturnedProductsUseCase newInstance(StoreRepository storeRepository) {
    return new GetReturnedProductsUseCase(storeRepository);
  }
}
