/*
 * Builds AdditionalActionsViewModel objects from three providers: SavedStateHandle,
 * GetAdditionalActionsListUseCase and GetUserMeUseCase. The constructor only stores the providers.
 * Each get call resolves all three, casts them and passes them to newInstance in that order.
 * newInstance calls the constructor directly and needs no providers.
 */
package com.a101.sys.features.screen.additionalactions;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.additionalprocess.GetAdditionalActionsListUseCase;
import com.a101.sys.domain.usecase.profile.GetUserMeUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A factory that creates {@link AdditionalActionsViewModel} instances for HILT injection
 */

public final class AdditionalActionsViewModel_Factory implements Factory {
  /**
   * All three providers are raw-typed, so their order here must match the casts and argument
   * positions in get.
   */
  private final Provider savedStateHandleProvider;

  private final Provider getAdditionalActionsListUseCaseProvider;

  /**
   * Its type is GetUserMeUseCase even though the name drops the Get prefix.
   */
  private final Provider userMeUseCaseProvider;

  public AdditionalActionsViewModel_Factory(Provider savedStateHandleProvider,
      Provider getAdditionalActionsListUseCaseProvider,
      Provider userMeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAdditionalActionsListUseCaseProvider = getAdditionalActionsListUseCaseProvider;
    this.userMeUseCaseProvider = userMeUseCaseProvider;
  }

  @Override
  public AdditionalActionsViewModel get() {
    // Each provider is queried once per call, in declaration order. A provider yielding the wrong
    // type throws ClassCastException here.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetAdditionalActionsListUseCase) getAdditionalActionsListUseCaseProvider.get(), (GetUserMeUseCase) userMeUseCaseProvider.get());
  }

  public static AdditionalActionsViewModel_Factory create(
      Provider savedStateHandle,
      Provider getAdditionalActionsListUseCase,
      Provider userMeUseCase) {
    // Argument order is handle, list use case, user use case; swapping the two raw use-case
    // providers compiles but fails in get.
    return new AdditionalActionsViewModel_Factory(savedStateHandle, getAdditionalActionsListUseCase, userMeUseCase);
  }

  /**
   * Takes resolved dependencies, so a view model can be built without going through providers.
   */
  public static AdditionalActionsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAdditionalActionsListUseCase getAdditionalActionsListUseCase,
      GetUserMeUseCase userMeUseCase) {
    return new AdditionalActionsViewModel(savedStateHandle, getAdditionalActionsListUseCase, userMeUseCase);
  }
}
