/*
 * Dagger factory for UnPrintedLabelUseCase: create() wraps a provider, and get() reads a
 * StoreRepository from it and hands it to newInstance.
 */
package com.a101.sys.domain.usecase.additionalprocess;

import com.a101.sys.domain.repository.StoreRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnPrintedLabelUseCase_Factory implements Factory {
  private final Provider storeRepositoryProvider;

  public UnPrintedLabelUseCase_Factory(Provider storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public UnPrintedLabelUseCase get() {
    // This is an unchecked cast from the raw provider, and nothing checks the type before runtime.
    // Each get() yields a new use case.
    return newInstance((StoreRepository) storeRepositoryProvider.get());
  }

  public static UnPrintedLabelUseCase_Factory create(
      Provider storeRepositoryProvider) {
    return new UnPrintedLabelUseCase_Factory(storeRepositoryProvider);
  }

  public static UnPrintedLabelUseCase newInstance(StoreRepository storeRepository) {
    return new UnPrintedLabelUseCase(storeRepository);
  }
}
