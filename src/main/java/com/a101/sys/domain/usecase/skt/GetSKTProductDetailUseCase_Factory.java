/*
 * Creates GetSKTProductDetailUseCase objects from an SKTRepository Provider. The provider stays
 * unresolved until get(), which fetches the repository and hands it to newInstance, building a new
 * use case each call.
 */
package com.a101.sys.domain.usecase.skt;

import com.a101.sys.domain.repository.SKTRepository;

import javax.inject.Provider;

public final class GetSKTProductDetailUseCase_Factory implements Provider {
  private final Provider sktRepositoryProvider;

  public GetSKTProductDetailUseCase_Factory(Provider sktRepositoryProvider) {
    this.sktRepositoryProvider = sktRepositoryProvider;
  }

  @Override
  public GetSKTProductDetailUseCase get() {
    // Only this cast checks the raw Provider's type, so a wrong binding fails here with
    // ClassCastException.
    return newInstance((SKTRepository) sktRepositoryProvider.get());
  }

  public static GetSKTProductDetailUseCase_Factory create(Provider sktRepositoryProvider) {
    return new GetSKTProductDetailUseCase_Factory(sktRepositoryProvider);
  }

  public static GetSKTProductDetailUseCase newInstance(SKTRepository sktRepository) {
    return new GetSKTProductDetailUseCase(sktRepository);
  }
}
