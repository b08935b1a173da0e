/*
 * Builds GetDigitalIkBannerUseCase from a stored UserRepository provider. get resolves the
 * provider on each call and passes the repository to newInstance, which runs the use case
 * constructor. create offers a static route to a new factory.
 */
package com.a101.sys.domain.usecase.digitalik;

import com.a101.sys.domain.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetDigitalIkBannerUseCase_Factory implements Factory<GetDigitalIkBannerUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetDigitalIkBannerUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetDigitalIkBannerUseCase get() {
    // A fresh use case comes back every time; this factory keeps no instance between calls.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetDigitalIkBannerUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetDigitalIkBannerUseCase_Factory(userRepositoryProvider);
  }

  public static GetDigitalIkBannerUseCase newInstance(UserRepository userRepository) {
    return new GetDigitalIkBannerUseCase(userRepository);
  }
}
