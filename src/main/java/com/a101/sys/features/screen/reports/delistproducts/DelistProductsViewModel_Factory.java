package com.a101.sys.features.screen.reports.delistproducts;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.delistproducts.GetDelistReportsUseCase;

import sb.a_2;

/**
 * Creates a new DelistProductsViewModel on every get(); no instance is cached between calls.
 */
public final class DelistProductsViewModel_Factory implements a_2 {
  private final a_2 getDelistReportsUseCaseProvider;

  private final a_2 savedStateHandleProvider;

  public DelistProductsViewModel_Factory(
      a_2 getDelistReportsUseCaseProvider,
      a_2 savedStateHandleProvider) {
    this.getDelistReportsUseCaseProvider = getDelistReportsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Providers are read on each call; a provider returning another type fails with
   * ClassCastException here.
   */
  @Override
  public DelistProductsViewModel get() {
    return newInstance((GetDelistReportsUseCase) getDelistReportsUseCaseProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static DelistProductsViewModel_Factory create(
      a_2 getDelistReportsUseCaseProvider,
      a_2 savedStateHandleProvider) {
    return new DelistProductsViewModel_Factory(getDelistReportsUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds directly from the given dependencies, bypassing the providers.
   */
  public static DelistProductsViewModel newInstance(GetDelistReportsUseCase getDelistReportsUseCase,
      SavedStateHandle savedStateHandle) {
    return new DelistProductsViewModel(getDelistReportsUseCase, savedStateHandle);
  }
}
