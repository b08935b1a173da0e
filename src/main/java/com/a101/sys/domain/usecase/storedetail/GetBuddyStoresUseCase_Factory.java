/*
 * Builds GetBuddyStoresUseCase for Dagger. The factory keeps one raw Provider of StoreRepository,
 * and each get() casts that provider's result and builds a new use case through newInstance.
 */
package com.a101.sys.domain.usecase.storedetail;

import com.a101.sys.domain.repository.StoreRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetBuddyStoresUseCase_Factory implements Factory {
  private final Provider storeRepositoryProvider;

  public GetBuddyStoresUseCase_Factory(Provider storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public GetBuddyStoresUseCase get() {
    return newInstance((StoreRepository) storeRepositoryProvider.get());
  }

  /**
   * create only forwards to the constructor. It does not call the provider, so no repository is
   * resolved until get() runs.
   */
  public static GetBuddyStoresUseCase_Factory create(
      Provider storeRepositoryProvider) {
    return new GetBuddyStoresUseCase_Factory(storeRepositoryProvider);
  }

  public static GetBuddyStoresUseCase newInstance(StoreRepository storeRepository) {
    return new GetBuddyStoresUseCase(storeRepository);
  }
}
