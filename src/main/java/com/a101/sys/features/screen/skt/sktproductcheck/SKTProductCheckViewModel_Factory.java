/*
 * Builds SKTProductCheckViewModel objects for Dagger from one FeatureSwitchUseCase provider. get()
 * reads the provider on each call and passes the value to newInstance, which runs the constructor.
 */
package com.a101.sys.features.screen.skt.sktproductcheck;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SKTProductCheckViewModel_Factory implements Factory<SKTProductCheckViewModel> {
  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  public SKTProductCheckViewModel_Factory(
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public SKTProductCheckViewModel get() {
    // The provider's scope, not this factory, decides whether each view model gets its own use
    // case.
    return newInstance(featureSwitchUseCaseProvider.get());
  }

  public static SKTProductCheckViewModel_Factory create(
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    return new SKTProductCheckViewModel_Factory(featureSwitchUseCaseProvider);
  }

  /**
   * Can be called directly with a ready FeatureSwitchUseCase, bypassing the provider.
   */
  public static SKTProductCheckViewModel newInstance(FeatureSwitchUseCase featureSwitchUseCase) {
    return new SKTProductCheckViewModel(featureSwitchUseCase);
  }
}
