package com.a101.sys.features.screen.buddybs.proxydetail;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.repository.UserRepository;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;

import sb.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuddyBsProxyDetailViewModel_Factory implements a_2<BuddyBsProxyDetailViewModel> {
  private final a_2<FeatureSwitchUseCase> featureSwitchUseCaseProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<SavedStateHandle> savedStateHandleProvider;

  public BuddyBsProxyDetailViewModel_Factory(
      a_2<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<SavedStateHandle> savedStateHandleProvider) {
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BuddyBsProxyDetailViewModel get() {
    // The SavedStateHandle is fetched per call, so each instance gets whatever handle its source
    // returns at that moment.
    return newInstance(featureSwitchUseCaseProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static BuddyBsProxyDetailViewModel_Factory create(
      a_2<FeatureSwitchUseCase> featureSwitchUseCaseProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<SavedStateHandle> savedStateHandleProvider) {
    return new BuddyBsProxyDetailViewModel_Factory(featureSwitchUseCaseProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  // Parameter order mirrors the constructor; keep the two lists aligned when a dependency is
  // added.
  public static BuddyBsProxyDetailViewModel newInstance(
      FeatureSwitchUseCase featureSwitchUseCase, UserRepository userRepository,
      SavedStateHandle savedStateHandle) {
    return new BuddyBsProxyDetailViewModel(featureSwitchUseCase, userRepository, savedStateHandle);
  }
}
