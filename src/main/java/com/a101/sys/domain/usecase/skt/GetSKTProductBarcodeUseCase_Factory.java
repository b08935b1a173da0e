/*
 * Creates GetSKTProductBarcodeUseCase objects from an SKTRepository Provider. get() fetches the
 * repository lazily on each call and passes it to newInstance, so callers receive a new use case
 * every time.
 */
package com.a101.sys.domain.usecase.skt;

import com.a101.sys.domain.repository.SKTRepository;

import javax.inject.Provider;

public final class GetSKTProductBarcodeUseCase_Factory implements Provider {
  private final Provider sktRepositoryProvider;

  public GetSKTProductBarcodeUseCase_Factory(Provider sktRepositoryProvider) {
    this.sktRepositoryProvider = sktRepositoryProvider;
  }

  @Override
  public GetSKTProductBarcodeUseCase get() {
    // The raw Provider's result is cast here; a provider yielding another type throws
    // ClassCastException.
    return newInstance((SKTRepository) sktRepositoryProvider.get());
  }

  public static GetSKTProductBarcodeUseCase_Factory create(Provider sktRepositoryProvider) {
    return new GetSKTProductBarcodeUseCase_Factory(sktRepositoryProvider);
  }

  public static GetSKTProductBarcodeUseCase newInstance(SKTRepository sktRepository) {
    return new GetSKTProductBarcodeUseCase(sktRepository);
  }
}
