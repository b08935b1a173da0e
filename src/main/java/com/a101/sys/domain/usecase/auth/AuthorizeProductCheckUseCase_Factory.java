/*
 * Creates AuthorizeProductCheckUseCase objects for the dependency graph: the factory stores a
 * repository provider, get resolves it at call time, and newInstance passes the repository to the
 * constructor.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizeProductCheckUseCase_Factory implements Factory<AuthorizeProductCheckUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public AuthorizeProductCheckUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public AuthorizeProductCheckUseCase get() {
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static AuthorizeProductCheckUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new AuthorizeProductCheckUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static AuthorizeProductCheckUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new AuthorizeProductCheckUseCase(authRoleModelRepository);
  }
}
