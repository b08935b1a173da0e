/*
 * Builds SKTCameraViewModel objects for Dagger. The factory keeps one Provider per constructor
 * argument. Each get() call reads a Context and a GetSKTProductBarcodeUseCase from those providers
 * and passes them to newInstance, which runs the constructor. create() only wraps the two
 * providers.
 */
package com.a101.sys.features.screen.skt.sktcamera;

import android.content.Context;

import com.a101.sys.domain.usecase.skt.GetSKTProductBarcodeUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SKTCameraViewModel_Factory implements Factory<SKTCameraViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GetSKTProductBarcodeUseCase> getSKTProductBarcodeUseCaseProvider;

  public SKTCameraViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetSKTProductBarcodeUseCase> getSKTProductBarcodeUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getSKTProductBarcodeUseCaseProvider = getSKTProductBarcodeUseCaseProvider;
  }

  @Override
  public SKTCameraViewModel get() {
    // Both providers are read again on every call, so whether two view models share a dependency
    // depends on how that provider is scoped.
    return newInstance(contextProvider.get(), getSKTProductBarcodeUseCaseProvider.get());
  }

  public static SKTCameraViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetSKTProductBarcodeUseCase> getSKTProductBarcodeUseCaseProvider) {
    return new SKTCameraViewModel_Factory(contextProvider, getSKTProductBarcodeUseCaseProvider);
  }

  /**
   * This can be called directly with ready values, which skips the providers.
   */
  public static SKTCameraViewModel newInstance(Context context,
      GetSKTProductBarcodeUseCase getSKTProductBarcodeUseCase) {
    return new SKTCameraViewModel(context, getSKTProductBarcodeUseCase);
  }
}
