/*
 * Builds WastageViewModel instances for Dagger from a single FeatureSwitchUseCase provider, which
 * is stored and queried only when get is called.
 */
package com.a101.sys.features.screen.wastage;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WastageViewModel_Factory implements Factory<WastageViewModel> {
  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  public WastageViewModel_Factory(Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public WastageViewModel get() {
    // Each get call asks the provider once and hands the result to newInstance, which calls the
    // view model constructor directly.
    return newInstance(featureSwitchUseCaseProvider.get());
  }

  public static WastageViewModel_Factory create(
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    return new WastageViewModel_Factory(featureSwitchUseCaseProvider);
  }

  public static WastageViewModel newInstance(FeatureSwitchUseCase featureSwitchUseCase) {
    return new WastageViewModel(featureSwitchUseCase);
  }
}
