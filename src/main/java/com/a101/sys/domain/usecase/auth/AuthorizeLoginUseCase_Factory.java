/*
 * Builds AuthorizeLoginUseCase objects on request for dependency injection, keeping a repository
 * provider and resolving it only inside get before calling newInstance.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizeLoginUseCase_Factory implements Factory<AuthorizeLoginUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public AuthorizeLoginUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public AuthorizeLoginUseCase get() {
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static AuthorizeLoginUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new AuthorizeLoginUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static AuthorizeLoginUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new AuthorizeLoginUseCase(authRoleModelRepository);
  }
}
