/*
 * Creates GetServerDateUseCase objects from a StoreRepository Provider. The provider is kept
 * unresolved until get(), which fetches the repository and passes it to newInstance, producing a
 * new use case on every call.
 */
package com.a101.sys.domain.usecase.serverDate;

import com.a101.sys.domain.repository.StoreRepository;

import javax.inject.Provider;

public final class GetServerDateUseCase_Factory implements Provider {
  private final Provider storeRepositoryProvider;

  public GetServerDateUseCase_Factory(Provider storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public GetServerDateUseCase get() {
    // The raw Provider's result is cast here, so a wrongly typed binding fails with
    // ClassCastException only when get() runs.
    return newInstance((StoreRepository) storeRepositoryProvider.get());
  }

  public static GetServerDateUseCase_Factory create(Provider storeRepositoryProvider) {
    return new GetServerDateUseCase_Factory(storeRepositoryProvider);
  }

  public static GetServerDateUseCase newInstance(StoreRepository storeRepository) {
    return new GetServerDateUseCase(storeRepository);
  }
}
