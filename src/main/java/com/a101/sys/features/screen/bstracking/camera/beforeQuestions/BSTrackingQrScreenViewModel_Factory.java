/*
 * Builds BSTrackingQrScreenViewModel for Dagger from two providers, one for a SavedStateHandle and
 * one for a ParseStoreQrCodeUseCase. The constructor and create only store the providers, and
 * nothing is fetched until get. get reads each provider once and hands both values to newInstance,
 * the single place that calls the view model constructor.
 */
package com.a101.sys.features.screen.bstracking.camera.beforeQuestions;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.label.ParseStoreQrCodeUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BSTrackingQrScreenViewModel_Factory implements Factory<BSTrackingQrScreenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ParseStoreQrCodeUseCase> parseStoreQrCodeUseCaseProvider;

  public BSTrackingQrScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ParseStoreQrCodeUseCase> parseStoreQrCodeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.parseStoreQrCodeUseCaseProvider = parseStoreQrCodeUseCaseProvider;
  }

  /**
   * Each call queries both providers again and builds a new view model from what they return.
   */
  @Override
  public BSTrackingQrScreenViewModel get() {
    return newInstance(savedStateHandleProvider.get(), parseStoreQrCodeUseCaseProvider.get());
  }

  public static BSTrackingQrScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ParseStoreQrCodeUseCase> parseStoreQrCodeUseCaseProvider) {
    return new BSTrackingQrScreenViewModel_Factory(savedStateHandleProvider, parseStoreQrCodeUseCaseProvider);
  }

  /**
   * Static, so a view model can be built from ready values without any providers; the argument
   * order here must match the view model constructor.
   */
  public static BSTrackingQrScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      ParseStoreQrCodeUseCase parseStoreQrCodeUseCase) {
    return new BSTrackingQrScreenViewModel(savedStateHandle, parseStoreQrCodeUseCase);
  }
}
