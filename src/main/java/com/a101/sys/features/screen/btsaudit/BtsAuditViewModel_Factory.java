/*
 * Builds BtsAuditViewModel instances for Dagger from a SavedStateHandle provider and a
 * FeatureSwitchUseCase provider. get reads both providers again on each call and passes the values
 * to newInstance, which calls the constructor in the same order. create is a static alternative to
 * the constructor and reads neither provider.
 */
package com.a101.sys.features.screen.btsaudit;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BtsAuditViewModel_Factory implements Factory<BtsAuditViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  public BtsAuditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  /**
   * Returns a new view model on every call, and a throwing provider aborts it before construction.
   */
  @Override
  public BtsAuditViewModel get() {
    return newInstance(savedStateHandleProvider.get(), featureSwitchUseCaseProvider.get());
  }

  public static BtsAuditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    return new BtsAuditViewModel_Factory(savedStateHandleProvider, featureSwitchUseCaseProvider);
  }

  public static BtsAuditViewModel newInstance(SavedStateHandle savedStateHandle,
      FeatureSwitchUseCase featureSwitchUseCase) {
    return new BtsAuditViewModel(savedStateHandle, featureSwitchUseCase);
  }
}
