/*
 * Builds StoreTransferTabUseCase objects for Dagger from a provider of FeatureSwitchUseCase, so
 * this use case depends on another use case rather than on a repository. The provider is resolved
 * on each get() call.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreTransferTabUseCase_Factory implements Factory<StoreTransferTabUseCase> {
  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  public StoreTransferTabUseCase_Factory(
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public StoreTransferTabUseCase get() {
    // Builds a new use case per call from the provider's current FeatureSwitchUseCase.
    return newInstance(featureSwitchUseCaseProvider.get());
  }

  public static StoreTransferTabUseCase_Factory create(
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    return new StoreTransferTabUseCase_Factory(featureSwitchUseCaseProvider);
  }

  /**
   * Direct construction path when a FeatureSwitchUseCase is already at hand.
   */
  public static StoreTransferTabUseCase newInstance(FeatureSwitchUseCase featureSwitchUseCase) {
    return new StoreTransferTabUseCase(featureSwitchUseCase);
  }
}
