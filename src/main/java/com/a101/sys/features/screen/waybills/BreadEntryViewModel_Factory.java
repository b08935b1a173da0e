/*
 * Builds BreadEntryViewModel for Dagger. The factory holds a Provider for the token use case, and
 * each get() pulls the dependency and passes it to newInstance, which calls the constructor.
 */
package com.a101.sys.features.screen.waybills;

import com.a101.sys.domain.usecase.waybills.bread.GetBreadMosTokenUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BreadEntryViewModel_Factory implements Factory<BreadEntryViewModel> {
  private final Provider<GetBreadMosTokenUseCase> getMosTokenUseCaseProvider;

  public BreadEntryViewModel_Factory(Provider<GetBreadMosTokenUseCase> getMosTokenUseCaseProvider) {
    this.getMosTokenUseCaseProvider = getMosTokenUseCaseProvider;
  }

  @Override
  public BreadEntryViewModel get() {
    // Each call resolves the provider again and constructs a new view model, so no view model is
    // cached here.
    return newInstance(getMosTokenUseCaseProvider.get());
  }

  public static BreadEntryViewModel_Factory create(
      Provider<GetBreadMosTokenUseCase> getMosTokenUseCaseProvider) {
    // Only stores the provider; nothing is resolved until get() runs.
    return new BreadEntryViewModel_Factory(getMosTokenUseCaseProvider);
  }

  public static BreadEntryViewModel newInstance(GetBreadMosTokenUseCase getMosTokenUseCase) {
    return new BreadEntryViewModel(getMosTokenUseCase);
  }
}
