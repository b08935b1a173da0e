/*
 * Builds AuthorizeReportUseCase objects for injection by drawing the role repository from the
 * stored provider inside get and passing it to newInstance.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizeReportUseCase_Factory implements Factory<AuthorizeReportUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public AuthorizeReportUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public AuthorizeReportUseCase get() {
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static AuthorizeReportUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new AuthorizeReportUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static AuthorizeReportUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new AuthorizeReportUseCase(authRoleModelRepository);
  }
}
