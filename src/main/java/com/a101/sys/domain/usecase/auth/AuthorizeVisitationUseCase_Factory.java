/*
 * Builds AuthorizeVisitationUseCase objects, deferring the repository lookup to get, which
 * resolves the stored provider and hands the result to newInstance for construction.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizeVisitationUseCase_Factory implements Factory<AuthorizeVisitationUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public AuthorizeVisitationUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public AuthorizeVisitationUseCase get() {
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static AuthorizeVisitationUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new AuthorizeVisitationUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static AuthorizeVisitationUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new AuthorizeVisitationUseCase(authRoleModelRepository);
  }
}
