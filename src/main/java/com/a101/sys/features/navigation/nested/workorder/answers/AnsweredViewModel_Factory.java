package com.a101.sys.features.navigation.nested.workorder.answers;

import com.a101.sys.domain.usecase.workorder.GetWorkOrderAnswersUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A factory that creates {@link AnsweredViewModel} instances for HILT injection
 */

public final class AnsweredViewModel_Factory implements Factory {
  /**
   * Despite its name, this must yield a GetWorkOrderAnswersUseCase, because get() casts its result
   * to that type.
   */
  private final Provider workOrderRepositoryProvider;

  public AnsweredViewModel_Factory(Provider workOrderRepositoryProvider) {
    this.workOrderRepositoryProvider = workOrderRepositoryProvider;
  }

  @Override
  public AnsweredViewModel get() {
    // The provider is queried on every call, and each call builds a new view model.
    return newInstance((GetWorkOrderAnswersUseCase) workOrderRepositoryProvider.get());
  }

  public static AnsweredViewModel_Factory create(Provider workOrderRepositoryProvider) {
    return new AnsweredViewModel_Factory(workOrderRepositoryProvider);
  }

  public static AnsweredViewModel newInstance(GetWorkOrderAnswersUseCase workOrderRepository) {
    return new AnsweredViewModel(workOrderRepository);
  }
}
