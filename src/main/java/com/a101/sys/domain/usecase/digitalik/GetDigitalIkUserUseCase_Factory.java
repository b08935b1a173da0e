/*
 * Builds GetDigitalIkUserUseCase for Dagger from a held UserRepository provider. get resolves the
 * provider and passes the repository to newInstance, which constructs the use case. create is the
 * static factory builder.
 */
package com.a101.sys.domain.usecase.digitalik;

import com.a101.sys.domain.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetDigitalIkUserUseCase_Factory implements Factory<GetDigitalIkUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetDigitalIkUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetDigitalIkUserUseCase get() {
    // Every call returns a newly constructed use case; the repository instance depends on the
    // provider.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetDigitalIkUserUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetDigitalIkUserUseCase_Factory(userRepositoryProvider);
  }

  public static GetDigitalIkUserUseCase newInstance(UserRepository userRepository) {
    return new GetDigitalIkUserUseCase(userRepository);
  }
}
