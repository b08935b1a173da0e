/*
 * Builds AnsweredViewModel objects from one provider of GetWorkOrderAnswersUseCase. The
 * constructor only stores the provider. Each get call asks the provider for the use case and
 * passes it to newInstance, which calls the view model constructor.
 */
package com.a101.sys.features.navigation.nested.workorder.answers;

import com.a101.sys.domain.usecase.workorder.GetWorkOrderAnswersUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A factory that creates {@link AnsweredViewModel} instances for HILT injection
 */

public final class AnsweredViewModel_Factory implements Factory {
  private final Provider getWorkOrderAnswersUseCaseProvider;

  public AnsweredViewModel_Factory(Provider getWorkOrderAnswersUseCaseProvider) {
    this.getWorkOrderAnswersUseCaseProvider = getWorkOrderAnswersUseCaseProvider;
  }

  @Override
  public AnsweredViewModel get() {
    // The provider is raw, so its result is cast; a provider yielding another type throws
    // ClassCastException here, not when the factory is built.
    return newInstance((GetWorkOrderAnswersUseCase) getWorkOrderAnswersUseCaseProvider.get());
  }

  public static AnsweredViewModel_Factory create(Provider getWorkOrderAnswersUseCaseProvider) {
    return new AnsweredViewModel_Factory(getWorkOrderAnswersUseCaseProvider);
  }

  /**
   * Takes an already resolved use case, so a view model can be built without any provider; get
   * also routes through it.
   */
  public static AnsweredViewModel newInstance(GetWorkOrderAnswersUseCase getWorkOrderAnswersUseCase) {
    return new AnsweredViewModel(getWorkOrderAnswersUseCase);
  }
}
