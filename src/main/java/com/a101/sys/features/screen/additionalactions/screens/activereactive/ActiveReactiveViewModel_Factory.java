/*
 * Supplies ActiveReactiveViewModel instances to Dagger: get() pulls an ActiveReactiveUseCase from
 * the stored Provider and passes it to newInstance, which calls the constructor directly, while
 * create() only wraps a provider in a new factory.
 */
package com.a101.sys.features.screen.additionalactions.screens.activereactive;

import com.a101.sys.domain.usecase.additionalprocess.ActiveReactiveUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActiveReactiveViewModel_Factory implements Factory<ActiveReactiveViewModel> {
  private final Provider<ActiveReactiveUseCase> activeReactiveUseCaseProvider;

  public ActiveReactiveViewModel_Factory(
      Provider<ActiveReactiveUseCase> activeReactiveUseCaseProvider) {
    this.activeReactiveUseCaseProvider = activeReactiveUseCaseProvider;
  }

  @Override
  public ActiveReactiveViewModel get() {
    // Each call builds a new view model; the provider's scoping decides whether the use case
    // instance is shared between them.
    return newInstance(activeReactiveUseCaseProvider.get());
  }

  public static ActiveReactiveViewModel_Factory create(
      Provider<ActiveReactiveUseCase> activeReactiveUseCaseProvider) {
    return new ActiveReactiveViewModel_Factory(activeReactiveUseCaseProvider);
  }

  public static ActiveReactiveViewModel newInstance(
      ActiveReactiveUseCase activeReactiveUseCase) {
    return new ActiveReactiveViewModel(activeReactiveUseCase);
  }
}
