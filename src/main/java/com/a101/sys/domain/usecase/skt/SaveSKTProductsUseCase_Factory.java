/*
 * Creates SaveSKTProductsUseCase objects from an SKTRepository Provider. get() resolves the
 * provider on each call and forwards the repository to newInstance, so every call returns a new
 * use case.
 */
package com.a101.sys.domain.usecase.skt;

import com.a101.sys.domain.repository.SKTRepository;

import javax.inject.Provider;

public final class SaveSKTProductsUseCase_Factory implements Provider {
  private final Provider sktRepositoryProvider;

  public SaveSKTProductsUseCase_Factory(Provider sktRepositoryProvider) {
    this.sktRepositoryProvider = sktRepositoryProvider;
  }

  @Override
  public SaveSKTProductsUseCase get() {
    // Because the Provider is raw, this cast is the only type check and throws ClassCastException
    // on a mismatch.
    return newInstance((SKTRepository) sktRepositoryProvider.get());
  }

  public static SaveSKTProductsUseCase_Factory create(Provider sktRepositoryProvider) {
    return new SaveSKTProductsUseCase_Factory(sktRepositoryProvider);
  }

  public static SaveSKTProductsUseCase newInstance(SKTRepository sktRepository) {
    return new SaveSKTProductsUseCase(sktRepository);
  }
}
