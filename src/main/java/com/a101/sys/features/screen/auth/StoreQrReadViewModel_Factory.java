/*
 * Builds StoreQrReadViewModel for dependency injection from five providers: two QR-code use cases,
 * a DataStoreManager, a label-check use case and a SavedStateHandle. The constructor and create
 * only store the providers. get resolves one value from each and hands them to newInstance, which
 * calls the ViewModel constructor with the arguments in the same fixed order.
 */
package com.a101.sys.features.screen.auth;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.label.CheckLabelUseCase;
import com.a101.sys.domain.usecase.label.ParseStoreQrCodeUseCase;
import com.a101.sys.domain.usecase.label.ValidateStoreQrCodeUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreQrReadViewModel_Factory implements Factory {
  private final Provider validateStoreQrCodeUseCaseProvider;

  private final Provider parseStoreQrCodeUseCaseProvider;

  private final Provider dataStoreManagerProvider;

  /**
   * The value of this provider is cast to CheckLabelUseCase in get and reaches the constructor as
   * the getOrdersUseCase parameter.
   */
  private final Provider getOrdersUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public StoreQrReadViewModel_Factory(
      Provider validateStoreQrCodeUseCaseProvider,
      Provider parseStoreQrCodeUseCaseProvider,
      Provider dataStoreManagerProvider,
      Provider getOrdersUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.validateStoreQrCodeUseCaseProvider = validateStoreQrCodeUseCaseProvider;
    this.parseStoreQrCodeUseCaseProvider = parseStoreQrCodeUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.getOrdersUseCaseProvider = getOrdersUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StoreQrReadViewModel get() {
    // Every call resolves all five providers again and returns a new ViewModel. Each cast throws
    // ClassCastException if a provider yields a different type, and the argument order here must
    // match the parameter order of newInstance.
    return newInstance((ValidateStoreQrCodeUseCase) validateStoreQrCodeUseCaseProvider.get(), (ParseStoreQrCodeUseCase) parseStoreQrCodeUseCaseProvider.get(), (DataStoreManager) dataStoreManagerProvider.get(), (CheckLabelUseCase) getOrdersUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static StoreQrReadViewModel_Factory create(
      Provider validateStoreQrCodeUseCaseProvider,
      Provider parseStoreQrCodeUseCaseProvider,
      Provider dataStoreManagerProvider,
      Provider getOrdersUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new StoreQrReadViewModel_Factory(validateStoreQrCodeUseCaseProvider, parseStoreQrCodeUseCaseProvider, dataStoreManagerProvider, getOrdersUseCaseProvider, savedStateHandleProvider);
  }

  public static StoreQrReadViewModel newInstance(
      ValidateStoreQrCodeUseCase validateStoreQrCodeUseCase,
      ParseStoreQrCodeUseCase parseStoreQrCodeUseCase, DataStoreManager dataStoreManager,
      CheckLabelUseCase getOrdersUseCase, SavedStateHandle savedStateHandle) {
    return new StoreQrReadViewModel(validateStoreQrCodeUseCase, parseStoreQrCodeUseCase, dataStoreManager, getOrdersUseCase, savedStateHandle);
  }
}
