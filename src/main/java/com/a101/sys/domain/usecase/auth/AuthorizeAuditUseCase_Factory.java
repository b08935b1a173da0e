/*
 * Creates AuthorizeAuditUseCase objects for the dependency graph, deferring the repository lookup
 * until get is called and then passing it to newInstance.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizeAuditUseCase_Factory implements Factory<AuthorizeAuditUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public AuthorizeAuditUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public AuthorizeAuditUseCase get() {
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static AuthorizeAuditUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new AuthorizeAuditUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static AuthorizeAuditUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new AuthorizeAuditUseCase(authRoleModelRepository);
  }
}
