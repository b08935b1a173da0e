/*
 * Creates UpdateSKTProductUseCase objects from an SKTRepository Provider. The provider is queried
 * only inside get(), and the repository it yields goes to newInstance, producing a new use case on
 * every call.
 */
package com.a101.sys.domain.usecase.skt;

import com.a101.sys.domain.repository.SKTRepository;

import javax.inject.Provider;

public final class UpdateSKTProductUseCase_Factory implements Provider {
  private final Provider sktRepositoryProvider;

  public UpdateSKTProductUseCase_Factory(Provider sktRepositoryProvider) {
    this.sktRepositoryProvider = sktRepositoryProvider;
  }

  @Override
  public UpdateSKTProductUseCase get() {
    // The raw Provider's result is cast here, so a wrongly typed binding fails only when get()
    // runs.
    return newInstance((SKTRepository) sktRepositoryProvider.get());
  }

  public static UpdateSKTProductUseCase_Factory create(Provider sktRepositoryProvider) {
    return new UpdateSKTProductUseCase_Factory(sktRepositoryProvider);
  }

  public static UpdateSKTProductUseCase newInstance(SKTRepository sktRepository) {
    return new UpdateSKTProductUseCase(sktRepository);
  }
}
