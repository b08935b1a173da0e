package com.a101.sys.features.screen.buddybs;

import com.a101.sys.domain.repository.UserRepository;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.store.GetMyStoresUseCase;

import sb.a_2;

/**
 * Builds a new BuddyBsViewModel on every get(); nothing is cached here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuddyBsViewModel_Factory implements a_2<BuddyBsViewModel> {
  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<GetMyStoresUseCase> getMyStoresUseCaseProvider;

  private final a_2<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  public BuddyBsViewModel_Factory(a_2<UserRepository> userRepositoryProvider,
      a_2<GetMyStoresUseCase> getMyStoresUseCaseProvider,
      a_2<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getMyStoresUseCaseProvider = getMyStoresUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public BuddyBsViewModel get() {
    // Every dependency is fetched during this call, so their own scopes decide whether instances
    // are shared.
    return newInstance(userRepositoryProvider.get(), getMyStoresUseCaseProvider.get(), featureSwitchUseCaseProvider.get());
  }

  public static BuddyBsViewModel_Factory create(a_2<UserRepository> userRepositoryProvider,
      a_2<GetMyStoresUseCase> getMyStoresUseCaseProvider,
      a_2<FeatureSwitchUseCase> featureSwitchUseCaseProvider) {
    return new BuddyBsViewModel_Factory(userRepositoryProvider, getMyStoresUseCaseProvider, featureSwitchUseCaseProvider);
  }

  // Argument order must match BuddyBsViewModel's constructor; all three pass through unchanged.
  public static BuddyBsViewModel newInstance(UserRepository userRepository,
      GetMyStoresUseCase getMyStoresUseCase, FeatureSwitchUseCase featureSwitchUseCase) {
    return new BuddyBsViewModel(userRepository, getMyStoresUseCase, featureSwitchUseCase);
  }
}
