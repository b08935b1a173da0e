package com.a101.sys.domain.usecase.additionalprocess;

import com.a101.sys.domain.repository.StoreRepository;

import sb.a_2;

public final class UnPrintedLabelUseCase_Factory implements a_2 {
  private final a_2 storeRepositoryProvider;

  public UnPrintedLabelUseCase_Factory(a_2 storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  /**
   * Each call builds a fresh UnPrintedLabelUseCase. The provider's value must be a
   * StoreRepository, or the cast throws ClassCastException.
   */
  @Override
  public UnPrintedLabelUseCase get() {
    return newInstance((StoreRepository) storeRepositoryProvider.get());
  }

  public static UnPrintedLabelUseCase_Factory create(
      a_2 storeRepositoryProvider) {
    return new UnPrintedLabelUseCase_Factory(storeRepositoryProvider);
  }

  public static UnPrintedLabelUseCase newInstance(StoreRepository storeRepository) {
    return new UnPrintedLabelUseCase(storeRepository);
  }
}
