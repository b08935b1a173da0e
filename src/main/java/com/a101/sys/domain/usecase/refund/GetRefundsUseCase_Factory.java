/*
 * Creates GetRefundsUseCase objects from a UserRepository supplied by a provider. get() reads the
 * provider on each call, so the factory itself holds no repository and every call returns a new
 * use case.
 */
package com.a101.sys.domain.usecase.refund;

import com.a101.sys.domain.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetRefundsUseCase_Factory implements Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  @Override
  public GetRefundsUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public GetRefundsUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static GetRefundsUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetRefundsUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already has.
   */
  public static GetRefundsUseCase newInstance(UserRepository userRepository) {
    return new GetRefundsUseCase(userRepository);
  }
}
