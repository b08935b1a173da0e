/*
 * Builds an InventoryMainViewModel from the FeatureSwitchUseCase held by the provider, asking the
 * provider again on every get call. The create method wraps a provider in a new factory, and
 * newInstance builds directly from a ready use case.
 */
package com.a101.sys.features.screen.inventory;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InventoryMainViewModel_Factory implements Factory {
  private final Provider featureSwitchUseCaseProvider;

  public InventoryMainViewModel_Factory(
      Provider featureSwitchUseCaseProvider) {
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public InventoryMainViewModel get() {
    // The cast is needed because the provider is raw, and a provider that returns another type
    // fails here with ClassCastException.
    return newInstance((FeatureSwitchUseCase) featureSwitchUseCaseProvider.get());
  }

  public static InventoryMainViewModel_Factory create(
      Provider featureSwitchUseCaseProvider) {
    return new InventoryMainViewModel_Factory(featureSwitchUseCaseProvider);
  }

  public static InventoryMainViewModel newInstance(FeatureSwitchUseCase featureSwitchUseCase) {
    return new InventoryMainViewModel(featureSwitchUseCase);
  }
}
