/*
 * Dagger factory for GetAdditionalActionsListUseCase, whose one dependency is another use case,
 * FeatureSwitchUseCase, rather than a repository.
 */
package com.a101.sys.domain.usecase.additionalprocess;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAdditionalActionsListUseCase_Factory implements Factory {
  private final Provider featureSwitchUseCaseProvider;

  public GetAdditionalActionsListUseCase_Factory(
      Provider featureSwitchUseCaseProvider) {
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public GetAdditionalActionsListUseCase get() {
    // Casts the raw provider's result, so a wrong binding fails with ClassCastException here, not
    // at compile time.
    return newInstance((FeatureSwitchUseCase) featureSwitchUseCaseProvider.get());
  }

  public static GetAdditionalActionsListUseCase_Factory create(
      Provider featureSwitchUseCaseProvider) {
    return new GetAdditionalActionsListUseCase_Factory(featureSwitchUseCaseProvider);
  }

  /**
   * Builds the use case straight from a typed argument, so callers outside injection can skip the
   * provider.
   */
  public static GetAdditionalActionsListUseCase newInstance(FeatureSwitchUseCase featureSwitchUseCase) {
    return new GetAdditionalActionsListUseCase(featureSwitchUseCase);
  }
}
