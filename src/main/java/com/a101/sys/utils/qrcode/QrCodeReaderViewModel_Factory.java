/*
 * Creates QrCodeReaderViewModel instances for dependency injection. The two providers are stored
 * when the factory is built, and each get pulls one value from each provider and passes them to
 * the static newInstance. newInstance can also be called directly with ready-made arguments,
 * without any providers.
 */
package com.a101.sys.utils.qrcode;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingPostLinkDataUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new view model on every get, reading the SavedStateHandle first and then the link-data
 * use case.
 */
public final class QrCodeReaderViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  private final Provider bsTrackingPostLinkDataUseCaseProvider;

  public QrCodeReaderViewModel_Factory(Provider savedStateHandleProvider,
      Provider bsTrackingPostLinkDataUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bsTrackingPostLinkDataUseCaseProvider = bsTrackingPostLinkDataUseCaseProvider;
  }

  @Override
  public QrCodeReaderViewModel get() {
    // The providers are raw-typed, so these casts are unchecked at compile time, and a provider
    // that yields another type throws ClassCastException here.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (BSTrackingPostLinkDataUseCase) bsTrackingPostLinkDataUseCaseProvider.get());
  }

  /**
   * Each call builds a new factory around the given providers; nothing is cached.
   */
  public static QrCodeReaderViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider bsTrackingPostLinkDataUseCaseProvider) {
    return new QrCodeReaderViewModel_Factory(savedStateHandleProvider, bsTrackingPostLinkDataUseCaseProvider);
  }

  public static QrCodeReaderViewModel newInstance(SavedStateHandle savedStateHandle,
      BSTrackingPostLinkDataUseCase bsTrackingPostLinkDataUseCase) {
    return new QrCodeReaderViewModel(savedStateHandle, bsTrackingPostLinkDataUseCase);
  }
}
