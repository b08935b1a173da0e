/*
 * Produces AuthorizeDashBoardUseCase objects for injection, holding only a repository provider so
 * the repository is looked up lazily when get runs.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizeDashBoardUseCase_Factory implements Factory<AuthorizeDashBoardUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public AuthorizeDashBoardUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public AuthorizeDashBoardUseCase get() {
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static AuthorizeDashBoardUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new AuthorizeDashBoardUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static AuthorizeDashBoardUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new AuthorizeDashBoardUseCase(authRoleModelRepository);
  }
}
