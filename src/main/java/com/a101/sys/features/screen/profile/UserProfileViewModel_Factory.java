package com.a101.sys.features.screen.profile;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.profile.GetUserProfileUseCase;

import sb.a_2;

/**
 * Each get builds a fresh UserProfileViewModel from the current values of both providers.
 */
public final class UserProfileViewModel_Factory implements a_2 {
  /**
   * Whatever this supplies must be a GetUserProfileUseCase, or the cast in get throws.
   */
  private final a_2 getUserMeUseCaseProvider;

  private final a_2 featureSwitchUseCaseProvider;

  public UserProfileViewModel_Factory(a_2 getUserMeUseCaseProvider,
      a_2 featureSwitchUseCaseProvider) {
    this.getUserMeUseCaseProvider = getUserMeUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Arguments follow the constructor order: profile use case, then feature switch. A provider of
    // the wrong type throws ClassCastException.
    return newInstance((GetUserProfileUseCase) getUserMeUseCaseProvider.get(),
        (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get());
  }

  public static UserProfileViewModel_Factory create(
      a_2 getUserMeUseCaseProvider,
      a_2 featureSwitchUseCaseProvider) {
    return new UserProfileViewModel_Factory(getUserMeUseCaseProvider, featureSwitchUseCaseProvider);
  }

  public static UserProfileViewModel newInstance(GetUserProfileUseCase getUserProfileUseCase,
      FeatureSwitchUseCase featureSwitchUseCase) {
    return new UserProfileViewModel(getUserProfileUseCase, featureSwitchUseCase);
  }
}
