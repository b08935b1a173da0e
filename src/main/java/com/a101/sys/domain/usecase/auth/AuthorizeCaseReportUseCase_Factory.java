/*
 * Supplies AuthorizeCaseReportUseCase instances: the constructor or create stores a repository
 * provider, and get later resolves it and passes the repository to newInstance, which calls the
 * use case constructor.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizeCaseReportUseCase_Factory implements Factory<AuthorizeCaseReportUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public AuthorizeCaseReportUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public AuthorizeCaseReportUseCase get() {
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static AuthorizeCaseReportUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new AuthorizeCaseReportUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static AuthorizeCaseReportUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new AuthorizeCaseReportUseCase(authRoleModelRepository);
  }
}
