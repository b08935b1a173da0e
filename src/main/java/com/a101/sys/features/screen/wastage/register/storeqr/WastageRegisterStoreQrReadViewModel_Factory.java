package com.a101.sys.features.screen.wastage.register.storeqr;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.label.ParseStoreQrCodeUseCase;

import sb.a_2;

public final class WastageRegisterStoreQrReadViewModel_Factory implements a_2 {
  private final a_2 savedStateHandleProvider;

  private final a_2 parseStoreQrCodeUseCaseProvider;

  private final a_2 dataStoreProvider;

  /**
   * All three providers share one declared type, so swapping two arguments still compiles but
   * fails with ClassCastException when get() runs.
   */
  public WastageRegisterStoreQrReadViewModel_Factory(
      a_2 savedStateHandleProvider,
      a_2 parseStoreQrCodeUseCaseProvider,
      a_2 dataStoreProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.parseStoreQrCodeUseCaseProvider = parseStoreQrCodeUseCaseProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public WastageRegisterStoreQrReadViewModel get() {
    // The order here must match newInstance: saved state first, then the QR parser, then the data
    // store. Each call builds a new view model.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ParseStoreQrCodeUseCase) parseStoreQrCodeUseCaseProvider.get(), (DataStoreManager) dataStoreProvider.get());
  }

  public static WastageRegisterStoreQrReadViewModel_Factory create(
      a_2 savedStateHandleProvider,
      a_2 parseStoreQrCodeUseCaseProvider,
      a_2 dataStoreProvider) {
    return new WastageRegisterStoreQrReadViewModel_Factory(savedStateHandleProvider, parseStoreQrCodeUseCaseProvider, dataStoreProvider);
  }

  public static WastageRegisterStoreQrReadViewModel newInstance(SavedStateHandle savedStateHandle,
      ParseStoreQrCodeUseCase parseStoreQrCodeUseCase, DataStoreManager dataStore) {
    return new WastageRegisterStoreQrReadViewModel(savedStateHandle, parseStoreQrCodeUseCase, dataStore);
  }
}
