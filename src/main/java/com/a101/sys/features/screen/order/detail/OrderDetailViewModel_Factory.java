package com.a101.sys.features.screen.order.detail;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.repository.WastageRepository;

import sb.a_2;

/**
 * Creates a new OrderDetailViewModel on each get call, fetching both dependencies at that moment.
 */
public final class OrderDetailViewModel_Factory implements a_2 {
  private final a_2 wastageRepositoryProvider;

  private final a_2 savedStateHandleProvider;

  public OrderDetailViewModel_Factory(a_2 wastageRepositoryProvider,
      a_2 savedStateHandleProvider) {
    this.wastageRepositoryProvider = wastageRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // A provider yielding another type throws ClassCastException here.
    return newInstance((WastageRepository) wastageRepositoryProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static OrderDetailViewModel_Factory create(
      a_2 wastageRepositoryProvider,
      a_2 savedStateHandleProvider) {
    return new OrderDetailViewModel_Factory(wastageRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Argument order must match the OrderDetailViewModel constructor.
   */
  public static OrderDetailViewModel newInstance(WastageRepository wastageRepository,
      SavedStateHandle savedStateHandle) {
    return new OrderDetailViewModel(wastageRepository, savedStateHandle);
  }
}
