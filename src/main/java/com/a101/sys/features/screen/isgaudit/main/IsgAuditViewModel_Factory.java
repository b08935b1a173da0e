/*
 * Builds an IsgAuditViewModel from three providers: a saved state handle, a feature switch use
 * case and a user brand use case. create() only wraps the providers. get() pulls a value from each
 * provider at call time and hands them to newInstance(), which calls the constructor in the same
 * argument order.
 */
package com.a101.sys.features.screen.isgaudit.main;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.auth.GetUserBrandUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsgAuditViewModel_Factory implements Factory<IsgAuditViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  private final Provider<GetUserBrandUseCase> brandUseCaseProvider;

  public IsgAuditViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<GetUserBrandUseCase> brandUseCaseProvider) {
    this.savedStateProvider = savedStateProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.brandUseCaseProvider = brandUseCaseProvider;
  }

  @Override
  public IsgAuditViewModel get() {
    // Each get() asks every provider again and builds a new view model, so whether the use cases
    // are shared or new depends on how those providers are scoped, not on this factory.
    return newInstance(savedStateProvider.get(), featureSwitchUseCaseProvider.get(), brandUseCaseProvider.get());
  }

  public static IsgAuditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<GetUserBrandUseCase> brandUseCaseProvider) {
    return new IsgAuditViewModel_Factory(savedStateProvider, featureSwitchUseCaseProvider, brandUseCaseProvider);
  }

  public static IsgAuditViewModel newInstance(SavedStateHandle savedState,
      FeatureSwitchUseCase featureSwitchUseCase, GetUserBrandUseCase brandUseCase) {
    return new IsgAuditViewModel(savedState, featureSwitchUseCase, brandUseCase);
  }
}
