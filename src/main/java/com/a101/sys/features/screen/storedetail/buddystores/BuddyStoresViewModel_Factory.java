/*
 * Builds BuddyStoresViewModel instances from two providers, one for a SavedStateHandle and one for
 * a GetBuddyStoresUseCase. The constructor or the static create stores them without calling them.
 * Each get call reads both providers in that order and hands the values to newInstance, which
 * constructs a new view model. newInstance can also be called directly when both dependencies are
 * already at hand.
 */
package com.a101.sys.features.screen.storedetail.buddystores;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.storedetail.GetBuddyStoresUseCase;

import javax.inject.Provider;

public final class BuddyStoresViewModel_Factory implements Provider<BuddyStoresViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetBuddyStoresUseCase> getBuddyStoresUseCaseProvider;

  public BuddyStoresViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetBuddyStoresUseCase> getBuddyStoresUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getBuddyStoresUseCaseProvider = getBuddyStoresUseCaseProvider;
  }

  @Override
  public BuddyStoresViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getBuddyStoresUseCaseProvider.get());
  }

  public static BuddyStoresViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetBuddyStoresUseCase> getBuddyStoresUseCaseProvider) {
    return new BuddyStoresViewModel_Factory(savedStateHandleProvider, getBuddyStoresUseCaseProvider);
  }

  public static BuddyStoresViewModel newInstance(SavedStateHandle savedStateHandle,
      GetBuddyStoresUseCase getBuddyStoresUseCase) {
    return new BuddyStoresViewModel(savedStateHandle, getBuddyStoresUseCase);
  }
}
