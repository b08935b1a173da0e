/*
 * Creates GetDigitalIkPermissionsUseCase from a UserRepository provider. get pulls the repository
 * from the provider and forwards it to newInstance, which calls the use case constructor. create
 * wraps a provider, while newInstance can be used directly when the repository is already
 * available.
 */
package com.a101.sys.domain.usecase.digitalik;

import com.a101.sys.domain.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetDigitalIkPermissionsUseCase_Factory implements Factory<GetDigitalIkPermissionsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetDigitalIkPermissionsUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetDigitalIkPermissionsUseCase get() {
    // The provider is consulted on every call, and nothing is cached between calls, so each result
    // is a new use case.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetDigitalIkPermissionsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetDigitalIkPermissionsUseCase_Factory(userRepositoryProvider);
  }

  public static GetDigitalIkPermissionsUseCase newInstance(UserRepository userRepository) {
    return new GetDigitalIkPermissionsUseCase(userRepository);
  }
}
