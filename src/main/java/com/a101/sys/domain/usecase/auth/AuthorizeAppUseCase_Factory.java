/*
 * Produces AuthorizeAppUseCase objects on demand: get draws the role repository from the stored
 * provider and newInstance wraps it in a new use case.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizeAppUseCase_Factory implements Factory<AuthorizeAppUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public AuthorizeAppUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public AuthorizeAppUseCase get() {
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static AuthorizeAppUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new AuthorizeAppUseCase_Factory(authRoleModelRepositoryProvider);
  }

  /**
   * Usable without a factory when a repository is already available.
   */
  public static AuthorizeAppUseCase newInstance(AuthRoleModelRepository authRoleModelRepository) {
    return new AuthorizeAppUseCase(authRoleModelRepository);
  }
}
