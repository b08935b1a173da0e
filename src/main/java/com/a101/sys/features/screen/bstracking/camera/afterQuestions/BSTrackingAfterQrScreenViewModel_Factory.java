/*
 * Builds BSTrackingAfterQrScreenViewModel from two providers: a SavedStateHandle and a QR-code
 * parsing use case. The constructor and create store the providers without resolving them. get
 * resolves both and passes them to newInstance in constructor order.
 */
package com.a101.sys.features.screen.bstracking.camera.afterQuestions;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.label.ParseStoreQrCodeUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BSTrackingAfterQrScreenViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  private final Provider parseStoreQrCodeUseCaseProvider;

  public BSTrackingAfterQrScreenViewModel_Factory(Provider savedStateHandleProvider,
      Provider parseStoreQrCodeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.parseStoreQrCodeUseCaseProvider = parseStoreQrCodeUseCaseProvider;
  }

  @Override
  public BSTrackingAfterQrScreenViewModel get() {
    // Each call resolves both providers again and constructs a fresh ViewModel. A provider that
    // returns another type fails here with ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ParseStoreQrCodeUseCase) parseStoreQrCodeUseCaseProvider.get());
  }

  public static BSTrackingAfterQrScreenViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider parseStoreQrCodeUseCaseProvider) {
    return new BSTrackingAfterQrScreenViewModel_Factory(savedStateHandleProvider, parseStoreQrCodeUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved and skips the providers.
   */
  public static BSTrackingAfterQrScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      ParseStoreQrCodeUseCase parseStoreQrCodeUseCase) {
    return new BSTrackingAfterQrScreenViewModel(savedStateHandle, parseStoreQrCodeUseCase);
  }
}
