/*
 * Produces an InventoryTypeSelectViewModel for Dagger from a current-user use case provider and a
 * SavedStateHandle provider. create() keeps the providers unresolved, and get() resolves both and
 * passes them on to newInstance.
 */
package com.a101.sys.features.screen.reports.inventory;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.profile.GetUserMeUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InventoryTypeSelectViewModel_Factory implements Factory {
  private final Provider getUserMeUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public InventoryTypeSelectViewModel_Factory(
      Provider getUserMeUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.getUserMeUseCaseProvider = getUserMeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Both providers are queried on each call, and their raw Object results are cast, so a provider
   * of the wrong type throws ClassCastException here.
   */
  @Override
  public InventoryTypeSelectViewModel get() {
    return newInstance((GetUserMeUseCase) getUserMeUseCaseProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static InventoryTypeSelectViewModel_Factory create(
      Provider getUserMeUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new InventoryTypeSelectViewModel_Factory(getUserMeUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Bypasses providers for callers that already hold the user use case and the state handle.
   */
  public static InventoryTypeSelectViewModel newInstance(GetUserMeUseCase getUserMeUseCase,
      SavedStateHandle savedStateHandle) {
    return new InventoryTypeSelectViewModel(getUserMeUseCase, savedStateHandle);
  }
}
