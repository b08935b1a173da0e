/*
 * Builds CumulativeInventoryViewModel instances for Dagger from one Provider of GetUserMeUseCase.
 * Each get() call asks the provider for the use case and hands it to newInstance, which calls the
 * constructor. The static create() wraps a provider in a new factory, and newInstance serves code
 * that already holds the use case.
 */
package com.a101.sys.features.screen.reports.inventory.cumulative;

import com.a101.sys.domain.usecase.profile.GetUserMeUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CumulativeInventoryViewModel_Factory implements Factory<CumulativeInventoryViewModel> {
  private final Provider<GetUserMeUseCase> getUserMeUseCaseProvider;

  public CumulativeInventoryViewModel_Factory(
      Provider<GetUserMeUseCase> getUserMeUseCaseProvider) {
    this.getUserMeUseCaseProvider = getUserMeUseCaseProvider;
  }

  @Override
  public CumulativeInventoryViewModel get() {
    return newInstance(getUserMeUseCaseProvider.get());
  }

  public static CumulativeInventoryViewModel_Factory create(
      Provider<GetUserMeUseCase> getUserMeUseCaseProvider) {
    return new CumulativeInventoryViewModel_Factory(getUserMeUseCaseProvider);
  }

  public static CumulativeInventoryViewModel newInstance(GetUserMeUseCase getUserMeUseCase) {
    return new CumulativeInventoryViewModel(getUserMeUseCase);
  }
}
