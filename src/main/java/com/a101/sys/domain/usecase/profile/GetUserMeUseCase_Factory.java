/*
 * Creates GetUserMeUseCase objects around a UserRepository; get() resolves the repository from its
 * provider on each call and passes it to newInstance, which callers with a ready repository can
 * also call directly.
 */
package com.a101.sys.domain.usecase.profile;

import com.a101.sys.domain.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetUserMeUseCase_Factory implements Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  @Override
  public GetUserMeUseCase get() {
    // Each call yields a new use case, since this factory caches no instance.
    return newInstance(userRepositoryProvider.get());
  }

  public GetUserMeUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static GetUserMeUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetUserMeUseCase_Factory(userRepositoryProvider);
  }

  public static GetUserMeUseCase newInstance(UserRepository userRepository) {
    return new GetUserMeUseCase(userRepository);
  }
}
