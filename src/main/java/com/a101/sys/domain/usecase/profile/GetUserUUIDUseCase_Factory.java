/*
 * Creates GetUserUUIDUseCase objects around a UserRepository, the same dependency type used by the
 * user-me and both refund factories. Each get() call resolves the provider again and builds a
 * fresh use case through newInstance.
 */
package com.a101.sys.domain.usecase.profile;

import com.a101.sys.domain.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetUserUUIDUseCase_Factory implements Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  @Override
  public GetUserUUIDUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public GetUserUUIDUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static counterpart to the constructor for wiring code.
   */
  public static GetUserUUIDUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserUUIDUseCase_Factory(userRepositoryProvider);
  }

  public static GetUserUUIDUseCase newInstance(UserRepository userRepository) {
    return new GetUserUUIDUseCase(userRepository);
  }
}
