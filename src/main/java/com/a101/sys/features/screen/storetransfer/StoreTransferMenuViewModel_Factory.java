/*
 * Dagger factory that builds StoreTransferMenuViewModel. get pulls a FeatureSwitchUseCase from the
 * stored provider on every call and passes it to newInstance, so each get returns a new view model
 * rather than a cached one.
 */
package com.a101.sys.features.screen.storetransfer;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreTransferMenuViewModel_Factory implements Factory {
  private final Provider featureSwitchUseCaseProvider;

  public StoreTransferMenuViewModel_Factory(
      Provider featureSwitchUseCaseProvider) {
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public StoreTransferMenuViewModel get() {
    // The raw Provider is untyped, so its result is cast here; a provider bound to another type
    // fails at this line with a ClassCastException.
    return newInstance((FeatureSwitchUseCase) featureSwitchUseCaseProvider.get());
  }

  public static StoreTransferMenuViewModel_Factory create(
      Provider featureSwitchUseCaseProvider) {
    return new StoreTransferMenuViewModel_Factory(featureSwitchUseCaseProvider);
  }

  public static StoreTransferMenuViewModel newInstance(FeatureSwitchUseCase featureSwitchUseCase) {
    return new StoreTransferMenuViewModel(featureSwitchUseCase);
  }
}
