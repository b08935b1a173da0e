/*
 * Creates GetReportsRowListUseCase objects from a FeatureSwitchUseCase, mirroring the header-list
 * factory in the same package. Each get() call asks the provider for the feature-switch use case
 * and builds a fresh row-list use case around it.
 */
package com.a101.sys.domain.usecase.reports;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetReportsRowListUseCase_Factory implements Factory {
  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  @Override
  public GetReportsRowListUseCase get() {
    return newInstance(featureSwitchUseCaseProvider.get());
  }

  public GetReportsRowListUseCase_Factory(
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  public static GetReportsRowListUseCase_Factory create(
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    return new GetReportsRowListUseCase_Factory(featureSwitchUseCaseProvider);
  }

  /**
   * Skips the provider when the dependency is already at hand.
   */
  public static GetReportsRowListUseCase newInstance(FeatureSwitchUseCase featureSwitchUseCase) {
    return new GetReportsRowListUseCase(featureSwitchUseCase);
  }
}
