/*
 * Builds StoreTransferViewModel instances for Dagger. It keeps one Provider for each constructor
 * dependency and asks each provider for a value only when get() runs. create() stores the
 * providers without resolving them, and newInstance() takes dependencies that are already resolved
 * and calls the constructor directly. The argument order in get(), create() and newInstance() must
 * match the constructor's parameter order: list use case, confirmation use case, tab use case,
 * feature-switch use case, then SavedStateHandle.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.ConfirmationProductTransferUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductTransferListUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.StoreTransferTabUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreTransferViewModel_Factory implements Factory<StoreTransferViewModel> {
  /**
   * Providers are stored instead of their values, so each get() resolves its dependencies at that
   * moment. Each provider's own scope decides whether the same instance comes back each time.
   */
  private final Provider<GetProductTransferListUseCase> getProductTransferListUseCaseProvider;

  private final Provider<ConfirmationProductTransferUseCase> confirmationProductTransferUseCaseProvider;

  private final Provider<StoreTransferTabUseCase> storeTransferTabUseCaseProvider;

  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public StoreTransferViewModel_Factory(
      Provider<GetProductTransferListUseCase> getProductTransferListUseCaseProvider,
      Provider<ConfirmationProductTransferUseCase> confirmationProductTransferUseCaseProvider,
      Provider<StoreTransferTabUseCase> storeTransferTabUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getProductTransferListUseCaseProvider = getProductTransferListUseCaseProvider;
    this.confirmationProductTransferUseCaseProvider = confirmationProductTransferUseCaseProvider;
    this.storeTransferTabUseCaseProvider = storeTransferTabUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StoreTransferViewModel get() {
    // Each provider is called once per invocation, from left to right. If one provider throws,
    // construction stops and the providers after it are never reached.
    return newInstance(getProductTransferListUseCaseProvider.get(), confirmationProductTransferUseCaseProvider.get(), storeTransferTabUseCaseProvider.get(), featureSwitchUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point for dependency wiring. It only wraps the providers and resolves none of
   * them until get() is called.
   */
  public static StoreTransferViewModel_Factory create(
      Provider<GetProductTransferListUseCase> getProductTransferListUseCaseProvider,
      Provider<ConfirmationProductTransferUseCase> confirmationProductTransferUseCaseProvider,
      Provider<StoreTransferTabUseCase> storeTransferTabUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StoreTransferViewModel_Factory(getProductTransferListUseCaseProvider, confirmationProductTransferUseCaseProvider, storeTransferTabUseCaseProvider, featureSwitchUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the ViewModel directly. get()
   * also goes through here, so construction happens in one place.
   */
  public static StoreTransferViewModel newInstance(GetProductTransferListUseCase getProductTransferListUseCase,
      ConfirmationProductTransferUseCase confirmationProductTransferUseCase,
      StoreTransferTabUseCase storeTransferTabUseCase, FeatureSwitchUseCase featureSwitchUseCase,
      SavedStateHandle savedStateHandle) {
    return new StoreTransferViewModel(getProductTransferListUseCase, confirmationProductTransferUseCase, storeTransferTabUseCase, featureSwitchUseCase, savedStateHandle);
  }
}
