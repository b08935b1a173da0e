/*
 * Supplies DailyExpenseTrackingViewModel instances to Dagger from two providers, one for
 * GetReturnedProductsUseCase and one for UserRepository. get() resolves both and passes them to
 * newInstance, which calls the constructor directly, and create() only stores the pair of
 * providers in a new factory.
 */
package com.a101.sys.features.screen.additionalactions.screens.dailyexpensetracking;

import com.a101.sys.domain.repository.UserRepository;
import com.a101.sys.domain.usecase.additionalprocess.GetReturnedProductsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DailyExpenseTrackingViewModel_Factory implements Factory<DailyExpenseTrackingViewModel> {
  /**
   * Stored as providers rather than instances, so nothing is resolved until get() runs.
   */
  private final Provider<GetReturnedProductsUseCase> getReturnedProductsUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DailyExpenseTrackingViewModel_Factory(
      Provider<GetReturnedProductsUseCase> getReturnedProductsUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.getReturnedProductsUseCaseProvider = getReturnedProductsUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DailyExpenseTrackingViewModel get() {
    // The argument order must match newInstance, with the use case first and the repository
    // second, since both are forwarded by position. Each call resolves both providers again.
    return newInstance(getReturnedProductsUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static DailyExpenseTrackingViewModel_Factory create(
      Provider<GetReturnedProductsUseCase> getReturnedProductsUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DailyExpenseTrackingViewModel_Factory(getReturnedProductsUseCaseProvider, userRepositoryProvider);
  }

  public static DailyExpenseTrackingViewModel newInstance(
      GetReturnedProductsUseCase getReturnedProductsUseCase, UserRepository userRepository) {
    return new DailyExpenseTrackingViewModel(getReturnedProductsUseCase, userRepository);
  }
}
