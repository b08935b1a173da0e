/*
 * Builds BuddyBsProxyDetailViewModel from three Providers kept as fields: feature switch use case,
 * user repository and SavedStateHandle. get() resolves all three on each call and passes them to
 * newInstance, which calls the constructor; create() only wraps the providers.
 */
package com.a101.sys.features.screen.buddybs.proxydetail;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.repository.UserRepository;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuddyBsProxyDetailViewModel_Factory implements Factory<BuddyBsProxyDetailViewModel> {
  private final Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // The SavedStateHandle given to each new view model comes from this provider at the moment get()
  // runs.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BuddyBsProxyDetailViewModel_Factory(
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BuddyBsProxyDetailViewModel get() {
    // Providers are asked in parameter order; if one throws, the constructor is not reached and no
    // view model is returned.
    return newInstance(featureSwitchUseCaseProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static BuddyBsProxyDetailViewModel_Factory create(
      Provider<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BuddyBsProxyDetailViewModel_Factory(featureSwitchUseCaseProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  // Here the feature switch use case comes first and the repository second, the reverse of
  // BuddyBsViewModel's parameter order.
  public static BuddyBsProxyDetailViewModel newInstance(
      FeatureSwitchUseCase featureSwitchUseCase, UserRepository userRepository,
      SavedStateHandle savedStateHandle) {
    return new BuddyBsProxyDetailViewModel(featureSwitchUseCase, userRepository, savedStateHandle);
  }
}
