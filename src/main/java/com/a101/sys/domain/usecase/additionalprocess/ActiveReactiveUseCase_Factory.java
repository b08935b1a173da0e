package com.a101.sys.domain.usecase.additionalprocess;

import com.a101.sys.domain.repository.StoreRepository;

import sb.a_2;

public final class ActiveReactiveUseCase_Factory implements a_2 {
  private final a_2 storeRepositoryProvider;

  public ActiveReactiveUseCase_Factory(
      a_2 storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  /**
   * Each call reads the provider again and builds a new use case. The cast throws
   * ClassCastException if the provider yields anything but a StoreRepository.
   */
  @Override
  public ActiveReactiveUseCase get() {
    return newInstance((StoreRepository) storeRepositoryProvider.get());
  }

  public static ActiveReactiveUseCase_Factory create(
      a_2 storeRepositoryProvider) {
    return new ActiveReactiveUseCase_Factory(storeRepositoryProvider);
  }

  public static ActiveReactiveUseCase newInstance(StoreRepository storeRepository) {
    return new ActiveReactiveUseCase(storeRepository);
  }
}
