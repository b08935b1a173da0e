/*
 * Builds AsdosMakingInventoryLandingViewModel objects as a Dagger Factory: create() stores a
 * provider of FeatureSwitchUseCase, and each get() pulls one use case from it and hands it to
 * newInstance, which calls the constructor.
 */
package com.a101.sys.features.screen.inventory.makeinventory.landing;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AsdosMakingInventoryLandingViewModel_Factory implements Factory<AsdosMakingInventoryLandingViewModel> {
  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  public AsdosMakingInventoryLandingViewModel_Factory(
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public AsdosMakingInventoryLandingViewModel get() {
    // A new view model is made per call; the provider decides whether the use case instance is
    // reused.
    return newInstance(featureSwitchUseCaseProvider.get());
  }

  public static AsdosMakingInventoryLandingViewModel_Factory create(
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    return new AsdosMakingInventoryLandingViewModel_Factory(featureSwitchUseCaseProvider);
  }

  public static AsdosMakingInventoryLandingViewModel newInstance(
      FeatureSwitchUseCase featureSwitchUseCase) {
    return new AsdosMakingInventoryLandingViewModel(featureSwitchUseCase);
  }
}
