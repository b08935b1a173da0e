/*
 * Builds WastageStoreQrReadViewModel for dependency injection from four providers kept in fields.
 * get pulls one value from each provider, casts it to the expected type and hands the four to
 * newInstance, which calls the view model constructor; create is a static shortcut to the factory
 * constructor.
 */
package com.a101.sys.features.screen.wastage.approve.storeqr;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.repository.WastageRepository;
import com.a101.sys.domain.usecase.label.ParseStoreQrCodeUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WastageStoreQrReadViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  private final Provider parseStoreQrCodeUseCaseProvider;

  private final Provider wastageRepositoryProvider;

  private final Provider dataStoreProvider;

  public WastageStoreQrReadViewModel_Factory(Provider savedStateHandleProvider,
      Provider parseStoreQrCodeUseCaseProvider,
      Provider wastageRepositoryProvider,
      Provider dataStoreProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.parseStoreQrCodeUseCaseProvider = parseStoreQrCodeUseCaseProvider;
    this.wastageRepositoryProvider = wastageRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public WastageStoreQrReadViewModel get() {
    // The providers are raw, so a provider bound to the wrong type fails here with a
    // ClassCastException; argument order must match newInstance: state handle, QR parse use case,
    // wastage repository, data store.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ParseStoreQrCodeUseCase) parseStoreQrCodeUseCaseProvider.get(), (WastageRepository) wastageRepositoryProvider.get(), (DataStoreManager) dataStoreProvider.get());
  }

  public static WastageStoreQrReadViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider parseStoreQrCodeUseCaseProvider,
      Provider wastageRepositoryProvider,
      Provider dataStoreProvider) {
    return new WastageStoreQrReadViewModel_Factory(savedStateHandleProvider, parseStoreQrCodeUseCaseProvider, wastageRepositoryProvider, dataStoreProvider);
  }

  /**
   * Constructs a new view model on every call, so each get yields a distinct instance.
   */
  public static WastageStoreQrReadViewModel newInstance(SavedStateHandle savedStateHandle,
      ParseStoreQrCodeUseCase parseStoreQrCodeUseCase, WastageRepository wastageRepository,
      DataStoreManager dataStore) {
    return new WastageStoreQrReadViewModel(savedStateHandle, parseStoreQrCodeUseCase, wastageRepository, dataStore);
  }
}
