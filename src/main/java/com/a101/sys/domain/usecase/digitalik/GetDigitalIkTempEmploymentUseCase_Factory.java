/*
 * Supplies GetDigitalIkTempEmploymentUseCase objects by keeping a UserRepository provider and
 * resolving it inside get. The repository then goes to newInstance, which runs the use case
 * constructor, and create builds a factory from a provider.
 */
package com.a101.sys.domain.usecase.digitalik;

import com.a101.sys.domain.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetDigitalIkTempEmploymentUseCase_Factory implements Factory<GetDigitalIkTempEmploymentUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetDigitalIkTempEmploymentUseCase_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetDigitalIkTempEmploymentUseCase get() {
    // Resolution is deferred to this point, so the repository is obtained only when a use case is
    // requested, following the provider's scope.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetDigitalIkTempEmploymentUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetDigitalIkTempEmploymentUseCase_Factory(userRepositoryProvider);
  }

  public static GetDigitalIkTempEmploymentUseCase newInstance(UserRepository userRepository) {
    return new GetDigitalIkTempEmploymentUseCase(userRepository);
  }
}
