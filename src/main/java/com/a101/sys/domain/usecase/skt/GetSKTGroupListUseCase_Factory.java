/*
 * Creates GetSKTGroupListUseCase objects from an SKTRepository Provider. get() resolves the
 * provider at call time and forwards the repository to newInstance, so every call returns a new
 * use case.
 */
package com.a101.sys.domain.usecase.skt;

import com.a101.sys.domain.repository.SKTRepository;

import javax.inject.Provider;

public final class GetSKTGroupListUseCase_Factory implements Provider {
  private final Provider sktRepositoryProvider;

  public GetSKTGroupListUseCase_Factory(Provider sktRepositoryProvider) {
    this.sktRepositoryProvider = sktRepositoryProvider;
  }

  @Override
  public GetSKTGroupListUseCase get() {
    // The cast is the only type check on the raw Provider; any other type throws
    // ClassCastException here.
    return newInstance((SKTRepository) sktRepositoryProvider.get());
  }

  public static GetSKTGroupListUseCase_Factory create(Provider sktRepositoryProvider) {
    return new GetSKTGroupListUseCase_Factory(sktRepositoryProvider);
  }

  public static GetSKTGroupListUseCase newInstance(SKTRepository sktRepository) {
    return new GetSKTGroupListUseCase(sktRepository);
  }
}
