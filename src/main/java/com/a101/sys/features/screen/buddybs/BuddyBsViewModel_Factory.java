/*
 * Builds BuddyBsViewModel for the dependency injector. The factory keeps one Provider per
 * constructor dependency; get() asks each provider for a value and hands all three to newInstance,
 * which calls the constructor. create() only wraps providers, so nothing is resolved until get()
 * runs.
 */
package com.a101.sys.features.screen.buddybs;

import com.a101.sys.domain.repository.UserRepository;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.store.GetMyStoresUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuddyBsViewModel_Factory implements Factory<BuddyBsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetMyStoresUseCase> getMyStoresUseCaseProvider;

  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  public BuddyBsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetMyStoresUseCase> getMyStoresUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getMyStoresUseCaseProvider = getMyStoresUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public BuddyBsViewModel get() {
    // Every call returns a new view model; whether the user repository and use cases are shared
    // depends on how their providers are scoped.
    return newInstance(userRepositoryProvider.get(), getMyStoresUseCaseProvider.get(), featureSwitchUseCaseProvider.get());
  }

  public static BuddyBsViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<GetMyStoresUseCase> getMyStoresUseCaseProvider,
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    return new BuddyBsViewModel_Factory(userRepositoryProvider, getMyStoresUseCaseProvider, featureSwitchUseCaseProvider);
  }

  // Static entry point for callers that already hold resolved dependencies; the order repository,
  // stores use case, feature switch must match the constructor.
  public static BuddyBsViewModel newInstance(UserRepository userRepository,
      GetMyStoresUseCase getMyStoresUseCase, FeatureSwitchUseCase featureSwitchUseCase) {
    return new BuddyBsViewModel(userRepository, getMyStoresUseCase, featureSwitchUseCase);
  }
}
