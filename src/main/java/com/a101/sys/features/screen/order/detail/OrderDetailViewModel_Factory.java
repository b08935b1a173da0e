/*
 * Builds OrderDetailViewModel from a WastageRepository and a SavedStateHandle, each taken from an
 * injected provider. create only stores the providers. get resolves both and calls newInstance,
 * which callers holding the dependencies already can also use directly.
 */
package com.a101.sys.features.screen.order.detail;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.repository.WastageRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderDetailViewModel_Factory implements Factory {
  private final Provider wastageRepositoryProvider;

  private final Provider savedStateHandleProvider;

  public OrderDetailViewModel_Factory(Provider wastageRepositoryProvider,
      Provider savedStateHandleProvider) {
    this.wastageRepositoryProvider = wastageRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // Both providers are asked again on each call. The casts throw ClassCastException if a
    // provider yields another type.
    return newInstance((WastageRepository) wastageRepositoryProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static OrderDetailViewModel_Factory create(
      Provider wastageRepositoryProvider,
      Provider savedStateHandleProvider) {
    return new OrderDetailViewModel_Factory(wastageRepositoryProvider, savedStateHandleProvider);
  }

  public static OrderDetailViewModel newInstance(WastageRepository wastageRepository,
      SavedStateHandle savedStateHandle) {
    return new OrderDetailViewModel(wastageRepository, savedStateHandle);
  }
}
