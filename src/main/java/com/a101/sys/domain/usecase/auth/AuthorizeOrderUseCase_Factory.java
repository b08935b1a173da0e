/*
 * Supplies AuthorizeOrderUseCase instances by resolving the stored repository provider in get and
 * handing the result to newInstance, which calls the constructor.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizeOrderUseCase_Factory implements Factory<AuthorizeOrderUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public AuthorizeOrderUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public AuthorizeOrderUseCase get() {
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static AuthorizeOrderUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new AuthorizeOrderUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static AuthorizeOrderUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new AuthorizeOrderUseCase(authRoleModelRepository);
  }
}
