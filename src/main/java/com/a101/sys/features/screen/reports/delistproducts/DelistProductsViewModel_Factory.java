/*
 * Creates a DelistProductsViewModel for Dagger. On every get call it pulls a
 * GetDelistReportsUseCase and a SavedStateHandle from its two providers and hands them to
 * newInstance. create only stores the providers, and newInstance lets callers build the view model
 * from dependencies they already hold.
 */
package com.a101.sys.features.screen.reports.delistproducts;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.delistproducts.GetDelistReportsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DelistProductsViewModel_Factory implements Factory {
  private final Provider getDelistReportsUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public DelistProductsViewModel_Factory(
      Provider getDelistReportsUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.getDelistReportsUseCaseProvider = getDelistReportsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DelistProductsViewModel get() {
    // The casts are needed because the providers are untyped; a wrong binding shows up here as a
    // ClassCastException.
    return newInstance((GetDelistReportsUseCase) getDelistReportsUseCaseProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static DelistProductsViewModel_Factory create(
      Provider getDelistReportsUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new DelistProductsViewModel_Factory(getDelistReportsUseCaseProvider, savedStateHandleProvider);
  }

  public static DelistProductsViewModel newInstance(GetDelistReportsUseCase getDelistReportsUseCase,
      SavedStateHandle savedStateHandle) {
    return new DelistProductsViewModel(getDelistReportsUseCase, savedStateHandle);
  }
}
