/*
 * Builds UserProfileViewModel through Dagger's Factory interface from two stored providers. Each
 * get() asks both providers for a value, casts them to GetUserProfileUseCase and
 * FeatureSwitchUseCase, and passes them to newInstance in that order, which calls the constructor.
 */
package com.a101.sys.features.screen.profile;

import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.profile.GetUserProfileUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory {
  /**
   * Supplies the first constructor argument, which get() casts to GetUserProfileUseCase.
   */
  private final Provider getUserMeUseCaseProvider;

  private final Provider featureSwitchUseCaseProvider;

  public UserProfileViewModel_Factory(Provider getUserMeUseCaseProvider,
      Provider featureSwitchUseCaseProvider) {
    this.getUserMeUseCaseProvider = getUserMeUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // The providers are raw, so if they are passed to create() in the wrong order, these casts
    // throw ClassCastException.
    return newInstance((GetUserProfileUseCase) getUserMeUseCaseProvider.get(),
        (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get());
  }

  public static UserProfileViewModel_Factory create(
      Provider getUserMeUseCaseProvider,
      Provider featureSwitchUseCaseProvider) {
    return new UserProfileViewModel_Factory(getUserMeUseCaseProvider, featureSwitchUseCaseProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds.
   */
  public static UserProfileViewModel newInstance(GetUserProfileUseCase getUserProfileUseCase,
      FeatureSwitchUseCase featureSwitchUseCase) {
    return new UserProfileViewModel(getUserProfileUseCase, featureSwitchUseCase);
  }
}
