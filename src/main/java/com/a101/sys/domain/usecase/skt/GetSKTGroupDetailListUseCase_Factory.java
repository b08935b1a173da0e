/*
 * Creates GetSKTGroupDetailListUseCase objects from an SKTRepository Provider. The provider is
 * kept unresolved until get(), which fetches the repository and passes it to newInstance, building
 * a new use case on each call.
 */
package com.a101.sys.domain.usecase.skt;

import com.a101.sys.domain.repository.SKTRepository;

import javax.inject.Provider;

public final class GetSKTGroupDetailListUseCase_Factory implements Provider {
  private final Provider sktRepositoryProvider;

  public GetSKTGroupDetailListUseCase_Factory(Provider sktRepositoryProvider) {
    this.sktRepositoryProvider = sktRepositoryProvider;
  }

  @Override
  public GetSKTGroupDetailListUseCase get() {
    // The raw Provider's value is cast here, so a wrongly typed binding fails only at this point.
    return newInstance((SKTRepository) sktRepositoryProvider.get());
  }

  public static GetSKTGroupDetailListUseCase_Factory create(Provider sktRepositoryProvider) {
    return new GetSKTGroupDetailListUseCase_Factory(sktRepositoryProvider);
  }

  public static GetSKTGroupDetailListUseCase newInstance(SKTRepository sktRepository) {
    return new GetSKTGroupDetailListUseCase(sktRepository);
  }
}
