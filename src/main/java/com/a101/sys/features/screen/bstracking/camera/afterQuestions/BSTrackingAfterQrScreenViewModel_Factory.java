package com.a101.sys.features.screen.bstracking.camera.afterQuestions;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.label.ParseStoreQrCodeUseCase;

import sb.a_2;

/**
 * Builds a new view model on every get, reading the SavedStateHandle first and then the QR parsing
 * use case.
 */
public final class BSTrackingAfterQrScreenViewModel_Factory implements a_2 {
  private final a_2 savedStateHandleProvider;

  private final a_2 parseStoreQrCodeUseCaseProvider;

  public BSTrackingAfterQrScreenViewModel_Factory(a_2 savedStateHandleProvider,
      a_2 parseStoreQrCodeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.parseStoreQrCodeUseCaseProvider = parseStoreQrCodeUseCaseProvider;
  }

  @Override
  public BSTrackingAfterQrScreenViewModel get() {
    // Casts follow constructor order, so swapping the two providers would fail with
    // ClassCastException at this call.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ParseStoreQrCodeUseCase) parseStoreQrCodeUseCaseProvider.get());
  }

  public static BSTrackingAfterQrScreenViewModel_Factory create(
      a_2 savedStateHandleProvider,
      a_2 parseStoreQrCodeUseCaseProvider) {
    return new BSTrackingAfterQrScreenViewModel_Factory(savedStateHandleProvider, parseStoreQrCodeUseCaseProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies.
   */
  public static BSTrackingAfterQrScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      ParseStoreQrCodeUseCase parseStoreQrCodeUseCase) {
    return new BSTrackingAfterQrScreenViewModel(savedStateHandle, parseStoreQrCodeUseCase);
  }
}
