/*
 * Builds AuthorizeAdditionalActionsUseCase objects for dependency injection: the stored provider
 * supplies the repository at call time and newInstance passes it to the constructor. Both create
 * and the public constructor only store the provider.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizeAdditionalActionsUseCase_Factory implements Factory<AuthorizeAdditionalActionsUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public AuthorizeAdditionalActionsUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public AuthorizeAdditionalActionsUseCase get() {
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static AuthorizeAdditionalActionsUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new AuthorizeAdditionalActionsUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static AuthorizeAdditionalActionsUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new AuthorizeAdditionalActionsUseCase(authRoleModelRepository);
  }
}
