/*
 * Builds a CatomListViewModel through Dagger's Factory interface from four injected providers. The
 * constructor and create only store the providers. Each get() call asks every provider for a value
 * in turn, casts it to the type the view model takes and hands all four to newInstance.
 * newInstance is the only place that calls the view model constructor, so it can also be called
 * directly with ready values, skipping the providers.
 */
package com.a101.sys.features.screen.catomaudit.list;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.audit.GetAuditStatusUseCase;
import com.a101.sys.domain.usecase.audit.GetStoreAuditListUseCase;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CatomListViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  private final Provider getStoreAuditListUseCaseProvider;

  private final Provider getAuditStatusUseCaseProvider;

  private final Provider featureSwitchUseCaseProvider;

  /**
   * All four parameters share the type Provider, so swapped arguments still compile. The order must
   * stay: saved state, audit list, audit status, feature switch.
   */
  public CatomListViewModel_Factory(Provider savedStateHandleProvider,
      Provider getStoreAuditListUseCaseProvider,
      Provider getAuditStatusUseCaseProvider,
      Provider featureSwitchUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getStoreAuditListUseCaseProvider = getStoreAuditListUseCaseProvider;
    this.getAuditStatusUseCaseProvider = getAuditStatusUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public CatomListViewModel get() {
    // Providers are read in field order on every call, so a provider that returns a new object per
    // get() gives each view model its own instance. A provider returning the wrong type fails here
    // with ClassCastException, not when the factory is built.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetStoreAuditListUseCase) getStoreAuditListUseCaseProvider.get(), (GetAuditStatusUseCase) getAuditStatusUseCaseProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get());
  }

  public static CatomListViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider getStoreAuditListUseCaseProvider,
      Provider getAuditStatusUseCaseProvider,
      Provider featureSwitchUseCaseProvider) {
    return new CatomListViewModel_Factory(savedStateHandleProvider, getStoreAuditListUseCaseProvider, getAuditStatusUseCaseProvider, featureSwitchUseCaseProvider);
  }

  public static CatomListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetStoreAuditListUseCase getStoreAuditListUseCase, GetAuditStatusUseCase getAuditStatusUseCase,
      FeatureSwitchUseCase featureSwitchUseCase) {
    return new CatomListViewModel(savedStateHandle, getStoreAuditListUseCase, getAuditStatusUseCase, featureSwitchUseCase);
  }
}
