package com.a101.sys.features.screen.inventory.makeinventory.register;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.repository.AsdosLiveInventoryRepository;

import sb.a_2;

/**
 * Builds a new AsdosInventoryRegisterViewModel on every get(). All three dependencies are read
 * from their a_2 fields at that call, and none is cached here.
 */
public final class AsdosInventoryRegisterViewModel_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 savedStateHandleProvider;

  private final a_2 asdosLiveInventoryRepositoryProvider;

  public AsdosInventoryRegisterViewModel_Factory(a_2 contextProvider,
      a_2 savedStateHandleProvider,
      a_2 asdosLiveInventoryRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.asdosLiveInventoryRepositoryProvider = asdosLiveInventoryRepositoryProvider;
  }

  @Override
  public AsdosInventoryRegisterViewModel get() {
    // The arguments must stay in constructor order: context, saved state, repository. If any a_2
    // returns the wrong type, a ClassCastException is thrown here.
    return newInstance((Context) contextProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (AsdosLiveInventoryRepository) asdosLiveInventoryRepositoryProvider.get());
  }

  public static AsdosInventoryRegisterViewModel_Factory create(a_2 contextProvider,
      a_2 savedStateHandleProvider,
      a_2 asdosLiveInventoryRepositoryProvider) {
    return new AsdosInventoryRegisterViewModel_Factory(contextProvider, savedStateHandleProvider, asdosLiveInventoryRepositoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without going through the
   * a_2 fields.
   */
  public static AsdosInventoryRegisterViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, AsdosLiveInventoryRepository asdosLiveInventoryRepository) {
    return new AsdosInventoryRegisterViewModel(context, savedStateHandle, asdosLiveInventoryRepository);
  }
}
