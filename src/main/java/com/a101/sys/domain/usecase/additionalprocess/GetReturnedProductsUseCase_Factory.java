package com.a101.sys.domain.usecase.additionalprocess;

import com.a101.sys.domain.repository.StoreRepository;

import sb.a_2;

public final class GetReturnedProductsUseCase_Factory implements a_2 {
  private final a_2 storeRepositoryProvider;

  public GetReturnedProductsUseCase_Factory(
      a_2 storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  /**
   * Nothing is cached: every call asks the provider again and returns a new use case. A provider
   * of any other type fails at the cast.
   */
  @Override
  public GetReturnedProductsUseCase get() {
    return newInstance((StoreRepository) storeRepositoryProvider.get());
  }

  public static GetReturnedProductsUseCase_Factory create(
      a_2 storeRepositoryProvider) {
    return new GetReturnedProductsUseCase_Factory(storeRepositoryProvider);
  }

  public static GetReturnedProductsUseCase newInstance(StoreRepository storeRepository) {
    return new GetReturnedProductsUseCase(storeRepository);
  }
}
