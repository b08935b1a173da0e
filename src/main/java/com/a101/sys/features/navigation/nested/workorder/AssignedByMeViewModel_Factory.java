/*
 * Builds AssignedByMeViewModel objects for Dagger from a single GetAllWorkOrdersUseCase provider.
 * get() reads the provider on each call and passes its value to newInstance. newInstance is
 * static, so callers that already hold the use case can skip the factory.
 */
package com.a101.sys.features.navigation.nested.workorder;

import com.a101.sys.domain.usecase.workorder.GetAllWorkOrdersUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssignedByMeViewModel_Factory implements Factory<AssignedByMeViewModel> {
  private final Provider<GetAllWorkOrdersUseCase> allWorkOrdersUseCaseProvider;

  public AssignedByMeViewModel_Factory(
      Provider<GetAllWorkOrdersUseCase> allWorkOrdersUseCaseProvider) {
    this.allWorkOrdersUseCaseProvider = allWorkOrdersUseCaseProvider;
  }

  @Override
  public AssignedByMeViewModel get() {
    return newInstance(allWorkOrdersUseCaseProvider.get());
  }

  public static AssignedByMeViewModel_Factory create(
      Provider<GetAllWorkOrdersUseCase> allWorkOrdersUseCaseProvider) {
    return new AssignedByMeViewModel_Factory(allWorkOrdersUseCaseProvider);
  }

  public static AssignedByMeViewModel newInstance(GetAllWorkOrdersUseCase allWorkOrdersUseCase) {
    return new AssignedByMeViewModel(allWorkOrdersUseCase);
  }
}
