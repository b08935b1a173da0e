/*
 * Turns five Provider values into IsgListViewModel objects: the constructor or create() stores
 * them, get() asks each for a value and casts it, and newInstance() passes the typed values to the
 * view model constructor. Nothing besides the Providers is kept.
 */
package com.a101.sys.features.screen.isgaudit.list;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.audit.GetAuditStatusUseCase;
import com.a101.sys.domain.usecase.audit.GetStoreAuditListUseCase;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.auth.GetUserBrandUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an IsgListViewModel from five held Provider values. Each get() fetches a value from every one
 * and returns a fresh view model.
 */
public final class IsgListViewModel_Factory implements Factory {
  /**
   * Raw Provider fields, each set once; their element types are fixed only by the casts in get(),
   * so mixing up two of them still compiles.
   */
  private final Provider savedStateHandleProvider;

  private final Provider getStoreAuditListUseCaseProvider;

  private final Provider getAuditStatusUseCaseProvider;

  private final Provider featureSwitchUseCaseProvider;

  private final Provider brandUseCaseProvider;

  /**
   * Stores the Providers without invoking them. All five share one type, so the argument order
   * must match the fields, with savedStateHandle first and brand last.
   */
  public IsgListViewModel_Factory(Provider savedStateHandleProvider,
      Provider getStoreAuditListUseCaseProvider,
      Provider getAuditStatusUseCaseProvider,
      Provider featureSwitchUseCaseProvider,
      Provider brandUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getStoreAuditListUseCaseProvider = getStoreAuditListUseCaseProvider;
    this.getAuditStatusUseCaseProvider = getAuditStatusUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.brandUseCaseProvider = brandUseCaseProvider;
  }

  @Override
  public IsgListViewModel get() {
    // Values are cast to the parameter types in declaration order. A wrong type from any Provider
    // throws ClassCastException at this call, not at construction of the factory.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetStoreAuditListUseCase) getStoreAuditListUseCaseProvider.get(), (GetAuditStatusUseCase) getAuditStatusUseCaseProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get(), (GetUserBrandUseCase) brandUseCaseProvider.get());
  }

  /**
   * Static twin of the constructor, with the same argument order and no extra checks.
   */
  public static IsgListViewModel_Factory create(Provider savedStateHandleProvider,
      Provider getStoreAuditListUseCaseProvider,
      Provider getAuditStatusUseCaseProvider,
      Provider featureSwitchUseCaseProvider,
      Provider brandUseCaseProvider) {
    return new IsgListViewModel_Factory(savedStateHandleProvider, getStoreAuditListUseCaseProvider, getAuditStatusUseCaseProvider, featureSwitchUseCaseProvider, brandUseCaseProvider);
  }

  /**
   * Skips the Providers and casts; each call yields a new IsgListViewModel built from exactly the
   * given instances, in constructor order.
   */
  public static IsgListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetStoreAuditListUseCase getStoreAuditListUseCase,
      GetAuditStatusUseCase getAuditStatusUseCase, FeatureSwitchUseCase featureSwitchUseCase,
      GetUserBrandUseCase brandUseCase) {
    return new IsgListViewModel(savedStateHandle, getStoreAuditListUseCase, getAuditStatusUseCase, featureSwitchUseCase, brandUseCase);
  }
}
