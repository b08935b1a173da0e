/*
 * Creates PostRefundUseCase objects; like the refund-list factory, it depends only on a
 * UserRepository. get() resolves that provider at call time and forwards the result to
 * newInstance, returning a new use case each time.
 */
package com.a101.sys.domain.usecase.refund;

import com.a101.sys.domain.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostRefundUseCase_Factory implements Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  @Override
  public PostRefundUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public PostRefundUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Offers a static alternative to the constructor, with the same result.
   */
  public static PostRefundUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new PostRefundUseCase_Factory(userRepositoryProvider);
  }

  public static PostRefundUseCase newInstance(UserRepository userRepository) {
    return new PostRefundUseCase(userRepository);
  }
}
