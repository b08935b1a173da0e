package com.a101.sys.features.screen.inventory.makeinventory.register;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.repository.AsdosLiveInventoryRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AsdosInventoryRegisterViewModel on every get(). All three dependencies are read
 * from their Provider fields at that call, and none is cached here.
 */
public final class AsdosInventoryRegisterViewModel_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider savedStateHandleProvider;

  private final Provider asdosLiveInventoryRepositoryProvider;

  public AsdosInventoryRegisterViewModel_Factory(Provider contextProvider,
      Provider savedStateHandleProvider,
      Provider asdosLiveInventoryRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.asdosLiveInventoryRepositoryProvider = asdosLiveInventoryRepositoryProvider;
  }

  @Override
  public AsdosInventoryRegisterViewModel get() {
    // The arguments must stay in constructor order: context, saved state, repository. If any Provider
    // returns the wrong type, a ClassCastException is thrown here.
    return newInstance((Context) contextProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (AsdosLiveInventoryRepository) asdosLiveInventoryRepositoryProvider.get());
  }

  public static AsdosInventoryRegisterViewModel_Factory create(Provider contextProvider,
      Provider savedStateHandleProvider,
      Provider asdosLiveInventoryRepositoryProvider) {
    return new AsdosInventoryRegisterViewModel_Factory(contextProvider, savedStateHandleProvider, asdosLiveInventoryRepositoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without going through the
   * Provider fields.
   */
  public static AsdosInventoryRegisterViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, AsdosLiveInventoryRepository asdosLiveInventoryRepository) {
    return new AsdosInventoryRegisterViewModel(context, savedStateHandle, asdosLiveInventoryRepository);
  }
}
