/*
 * Supplies GetDigitalIkOrganizationUseCase by resolving a UserRepository provider when get is
 * called and handing the result to newInstance, which constructs the use case. create builds the
 * factory from a provider, and newInstance serves callers that already hold a repository.
 */
package com.a101.sys.domain.usecase.digitalik;

import com.a101.sys.domain.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetDigitalIkOrganizationUseCase_Factory implements Factory<GetDigitalIkOrganizationUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetDigitalIkOrganizationUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetDigitalIkOrganizationUseCase get() {
    // Lookup happens per call, so a change in what the provider returns shows up in the next use
    // case built.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetDigitalIkOrganizationUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetDigitalIkOrganizationUseCase_Factory(userRepositoryProvider);
  }

  public static GetDigitalIkOrganizationUseCase newInstance(UserRepository userRepository) {
    return new GetDigitalIkOrganizationUseCase(userRepository);
  }
}
