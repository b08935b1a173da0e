/*
 * Produces GetDigitalIkOrganizationsUseCase objects for Dagger. The factory holds a UserRepository
 * provider, resolves it inside get, and passes the repository to newInstance for construction.
 * create is the static way to wrap a provider in this factory.
 */
package com.a101.sys.domain.usecase.digitalik;

import com.a101.sys.domain.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetDigitalIkOrganizationsUseCase_Factory implements Factory<GetDigitalIkOrganizationsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetDigitalIkOrganizationsUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetDigitalIkOrganizationsUseCase get() {
    // Each invocation builds a separate use case object around the repository resolved at that
    // moment.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetDigitalIkOrganizationsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetDigitalIkOrganizationsUseCase_Factory(userRepositoryProvider);
  }

  public static GetDigitalIkOrganizationsUseCase newInstance(UserRepository userRepository) {
    return new GetDigitalIkOrganizationsUseCase(userRepository);
  }
}
