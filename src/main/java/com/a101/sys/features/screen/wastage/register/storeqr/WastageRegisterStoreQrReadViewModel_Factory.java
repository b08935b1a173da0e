/*
 * Builds WastageRegisterStoreQrReadViewModel from three Providers: a SavedStateHandle, a
 * ParseStoreQrCodeUseCase and a DataStoreManager. The constructor and create only store the
 * providers. Each get call asks all three for a value and passes the values to newInstance, which
 * calls the view model constructor.
 */
package com.a101.sys.features.screen.wastage.register.storeqr;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.label.ParseStoreQrCodeUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WastageRegisterStoreQrReadViewModel_Factory implements Factory {
  /**
   * The factory keeps providers rather than values, so every get call asks each provider again.
   */
  private final Provider savedStateHandleProvider;

  private final Provider parseStoreQrCodeUseCaseProvider;

  private final Provider dataStoreProvider;

  public WastageRegisterStoreQrReadViewModel_Factory(
      Provider savedStateHandleProvider,
      Provider parseStoreQrCodeUseCaseProvider,
      Provider dataStoreProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.parseStoreQrCodeUseCaseProvider = parseStoreQrCodeUseCaseProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public WastageRegisterStoreQrReadViewModel get() {
    // The casts follow the constructor's order of handle, parser, then data store. The providers
    // are raw and return Object, so if two are swapped in create the code still compiles but
    // throws ClassCastException here.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ParseStoreQrCodeUseCase) parseStoreQrCodeUseCaseProvider.get(), (DataStoreManager) dataStoreProvider.get());
  }

  public static WastageRegisterStoreQrReadViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider parseStoreQrCodeUseCaseProvider,
      Provider dataStoreProvider) {
    return new WastageRegisterStoreQrReadViewModel_Factory(savedStateHandleProvider, parseStoreQrCodeUseCaseProvider, dataStoreProvider);
  }

  /**
   * newInstance can be called directly with ready values, without going through any Provider.
   */
  public static WastageRegisterStoreQrReadViewModel newInstance(SavedStateHandle savedStateHandle,
      ParseStoreQrCodeUseCase parseStoreQrCodeUseCase, DataStoreManager dataStore) {
    return new WastageRegisterStoreQrReadViewModel(savedStateHandle, parseStoreQrCodeUseCase, dataStore);
  }
}
