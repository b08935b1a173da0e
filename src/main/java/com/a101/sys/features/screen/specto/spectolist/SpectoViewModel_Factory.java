/*
 * Builds SpectoViewModel objects for Dagger. The constructor keeps one provider, and each get()
 * takes a use case from it and passes it to newInstance, which calls the view model constructor.
 */
package com.a101.sys.features.screen.specto.spectolist;

import com.a101.sys.domain.usecase.specto.SpectoGetAllOpenRequestsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpectoViewModel_Factory implements Factory {
  private final Provider spectoGetAllOpenRequestsUseCaseProvider;

  public SpectoViewModel_Factory(
      Provider spectoGetAllOpenRequestsUseCaseProvider) {
    this.spectoGetAllOpenRequestsUseCaseProvider = spectoGetAllOpenRequestsUseCaseProvider;
  }

  @Override
  public SpectoViewModel get() {
    // The raw Provider returns Object, so the cast throws ClassCastException if the provider is
    // bound to another type. A fresh view model is built on every call.
    return newInstance((SpectoGetAllOpenRequestsUseCase) spectoGetAllOpenRequestsUseCaseProvider.get());
  }

  public static SpectoViewModel_Factory create(
      Provider spectoGetAllOpenRequestsUseCaseProvider) {
    return new SpectoViewModel_Factory(spectoGetAllOpenRequestsUseCaseProvider);
  }

  public static SpectoViewModel newInstance(
      SpectoGetAllOpenRequestsUseCase spectoGetAllOpenRequestsUseCase) {
    return new SpectoViewModel(spectoGetAllOpenRequestsUseCase);
  }
}
