/*
 * Builds the catomaudit package's CatomAuditViewModel from a SavedStateHandle and a
 * FeatureSwitchUseCase, each drawn from its own Provider whenever get runs. A class with the same
 * simple name exists in the audit subpackage; this one lives in catomaudit and takes only these
 * two arguments.
 */
package com.a101.sys.features.screen.catomaudit;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CatomAuditViewModel_Factory implements Factory<CatomAuditViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  public CatomAuditViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    this.savedStateProvider = savedStateProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public CatomAuditViewModel get() {
    // Resolves the saved state first and the feature switch use case second, matching the view
    // model constructor's parameter order.
    return newInstance(savedStateProvider.get(), featureSwitchUseCaseProvider.get());
  }

  public static CatomAuditViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    return new CatomAuditViewModel_Factory(savedStateProvider, featureSwitchUseCaseProvider);
  }

  /**
   * Static path that skips the providers when the two instances are already at hand.
   */
  public static CatomAuditViewModel newInstance(SavedStateHandle savedState,
      FeatureSwitchUseCase featureSwitchUseCase) {
    return new CatomAuditViewModel(savedState, featureSwitchUseCase);
  }
}
