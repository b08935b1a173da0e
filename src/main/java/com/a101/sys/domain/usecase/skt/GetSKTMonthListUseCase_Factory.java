/*
 * Creates GetSKTMonthListUseCase objects from an SKTRepository Provider. The provider is queried
 * only when get() runs, and its repository goes to newInstance, producing a new use case per call.
 */
package com.a101.sys.domain.usecase.skt;

import com.a101.sys.domain.repository.SKTRepository;

import javax.inject.Provider;

public final class GetSKTMonthListUseCase_Factory implements Provider {
  private final Provider sktRepositoryProvider;

  public GetSKTMonthListUseCase_Factory(Provider sktRepositoryProvider) {
    this.sktRepositoryProvider = sktRepositoryProvider;
  }

  @Override
  public GetSKTMonthListUseCase get() {
    // Because the Provider is raw, a mistyped binding surfaces as a ClassCastException from this
    // cast.
    return newInstance((SKTRepository) sktRepositoryProvider.get());
  }

  public static GetSKTMonthListUseCase_Factory create(Provider sktRepositoryProvider) {
    return new GetSKTMonthListUseCase_Factory(sktRepositoryProvider);
  }

  public static GetSKTMonthListUseCase newInstance(SKTRepository sktRepository) {
    return new GetSKTMonthListUseCase(sktRepository);
  }
}
