package com.a101.sys.features.screen.invoice;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Reads the FeatureSwitchUseCase from its Provider on every get(), so each view model gets whatever
 * that Provider returns at the time.
 */
public final class InvoiceScreenViewModel_Factory implements Factory {
  private final Provider featureSwitchUseCaseProvider;

  public InvoiceScreenViewModel_Factory(
      Provider featureSwitchUseCaseProvider) {
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public InvoiceScreenViewModel get() {
    return newInstance((FeatureSwitchUseCase) featureSwitchUseCaseProvider.get());
  }

  public static InvoiceScreenViewModel_Factory create(
      Provider featureSwitchUseCaseProvider) {
    return new InvoiceScreenViewModel_Factory(featureSwitchUseCaseProvider);
  }

  public static InvoiceScreenViewModel newInstance(FeatureSwitchUseCase featureSwitchUseCase) {
    return new InvoiceScreenViewModel(featureSwitchUseCase);
  }
}
