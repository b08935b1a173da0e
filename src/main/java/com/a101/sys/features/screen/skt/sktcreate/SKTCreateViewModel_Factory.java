/*
 * Builds SKTCreateViewModel objects for Dagger from a single SaveSKTProductsUseCase provider.
 * get() reads that provider once per call and passes the value to newInstance, which runs the
 * constructor.
 */
package com.a101.sys.features.screen.skt.sktcreate;

import com.a101.sys.domain.usecase.skt.SaveSKTProductsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SKTCreateViewModel_Factory implements Factory<SKTCreateViewModel> {
  private final Provider<SaveSKTProductsUseCase> saveSKTProductsUseCaseProvider;

  public SKTCreateViewModel_Factory(
      Provider<SaveSKTProductsUseCase> saveSKTProductsUseCaseProvider) {
    this.saveSKTProductsUseCaseProvider = saveSKTProductsUseCaseProvider;
  }

  @Override
  public SKTCreateViewModel get() {
    // The provider is read on every call, so its scope decides whether view models share the use
    // case.
    return newInstance(saveSKTProductsUseCaseProvider.get());
  }

  public static SKTCreateViewModel_Factory create(
      Provider<SaveSKTProductsUseCase> saveSKTProductsUseCaseProvider) {
    return new SKTCreateViewModel_Factory(saveSKTProductsUseCaseProvider);
  }

  /**
   * Can be called directly with a ready use case, without going through a provider.
   */
  public static SKTCreateViewModel newInstance(SaveSKTProductsUseCase saveSKTProductsUseCase) {
    return new SKTCreateViewModel(saveSKTProductsUseCase);
  }
}
