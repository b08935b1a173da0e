/*
 * Supplies AuthorizeWastageUseCase instances to the dependency graph, storing a repository
 * provider and resolving it only when get is called.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizeWastageUseCase_Factory implements Factory<AuthorizeWastageUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public AuthorizeWastageUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public AuthorizeWastageUseCase get() {
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static AuthorizeWastageUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new AuthorizeWastageUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static AuthorizeWastageUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new AuthorizeWastageUseCase(authRoleModelRepository);
  }
}
