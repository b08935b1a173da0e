/*
 * Builds a CatomIsgAuditViewModel from three providers: saved state, a feature switch use case and
 * a brand use case. get() reads each provider once per call, casts the value to the expected type
 * and passes it to newInstance, which is the only call to the view model constructor. create() is
 * an alternative to the constructor and takes the arguments in the same order.
 */
package com.a101.sys.features.screen.catomisgaudit;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.auth.GetUserBrandUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CatomIsgAuditViewModel_Factory implements Factory {
  private final Provider savedStateProvider;

  private final Provider featureSwitchUseCaseProvider;

  private final Provider brandUseCaseProvider;

  /**
   * The three Provider parameters look the same to the compiler, so their order must be kept by hand:
   * saved state, feature switch, brand.
   */
  public CatomIsgAuditViewModel_Factory(Provider savedStateProvider,
      Provider featureSwitchUseCaseProvider,
      Provider brandUseCaseProvider) {
    this.savedStateProvider = savedStateProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.brandUseCaseProvider = brandUseCaseProvider;
  }

  @Override
  public CatomIsgAuditViewModel get() {
    // A provider whose value is not of the cast type throws ClassCastException here on the first
    // get(), not when the factory is built.
    return newInstance((SavedStateHandle) savedStateProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get(), (GetUserBrandUseCase) brandUseCaseProvider.get());
  }

  public static CatomIsgAuditViewModel_Factory create(Provider savedStateProvider,
      Provider featureSwitchUseCaseProvider,
      Provider brandUseCaseProvider) {
    return new CatomIsgAuditViewModel_Factory(savedStateProvider, featureSwitchUseCaseProvider, brandUseCaseProvider);
  }

  public static CatomIsgAuditViewModel newInstance(SavedStateHandle savedState,
      FeatureSwitchUseCase featureSwitchUseCase, GetUserBrandUseCase brandUseCase) {
    return new CatomIsgAuditViewModel(savedState, featureSwitchUseCase, brandUseCase);
  }
}
