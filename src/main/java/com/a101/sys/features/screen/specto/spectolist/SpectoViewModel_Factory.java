package com.a101.sys.features.screen.specto.spectolist;

import com.a101.sys.domain.usecase.specto.SpectoGetAllOpenRequestsUseCase;

import sb.a_2;

/**
 * Builds a new SpectoViewModel on every get(); nothing is cached here, so each call returns a
 * distinct instance.
 */
public final class SpectoViewModel_Factory implements a_2 {
  private final a_2 spectoGetAllOpenRequestsUseCaseProvider;

  public SpectoViewModel_Factory(
      a_2 spectoGetAllOpenRequestsUseCaseProvider) {
    this.spectoGetAllOpenRequestsUseCaseProvider = spectoGetAllOpenRequestsUseCaseProvider;
  }

  @Override
  public SpectoViewModel get() {
    // The cast throws ClassCastException if the provider returns anything other than a
    // SpectoGetAllOpenRequestsUseCase.
    return newInstance((SpectoGetAllOpenRequestsUseCase) spectoGetAllOpenRequestsUseCaseProvider.get());
  }

  public static SpectoViewModel_Factory create(
      a_2 spectoGetAllOpenRequestsUseCaseProvider) {
    return new SpectoViewModel_Factory(spectoGetAllOpenRequestsUseCaseProvider);
  }

  public static SpectoViewModel newInstance(
      SpectoGetAllOpenRequestsUseCase spectoGetAllOpenRequestsUseCase) {
    return new SpectoViewModel(spectoGetAllOpenRequestsUseCase);
  }
}
