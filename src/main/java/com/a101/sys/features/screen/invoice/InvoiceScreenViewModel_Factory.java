package com.a101.sys.features.screen.invoice;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import sb.a_2;

/**
 * Reads the FeatureSwitchUseCase from its a_2 on every get(), so each view model gets whatever
 * that a_2 returns at the time.
 */
public final class InvoiceScreenViewModel_Factory implements a_2 {
  private final a_2 featureSwitchUseCaseProvider;

  public InvoiceScreenViewModel_Factory(
      a_2 featureSwitchUseCaseProvider) {
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public InvoiceScreenViewModel get() {
    return newInstance((FeatureSwitchUseCase) featureSwitchUseCaseProvider.get());
  }

  public static InvoiceScreenViewModel_Factory create(
      a_2 featureSwitchUseCaseProvider) {
    return new InvoiceScreenViewModel_Factory(featureSwitchUseCaseProvider);
  }

  public static InvoiceScreenViewModel newInstance(FeatureSwitchUseCase featureSwitchUseCase) {
    return new InvoiceScreenViewModel(featureSwitchUseCase);
  }
}
