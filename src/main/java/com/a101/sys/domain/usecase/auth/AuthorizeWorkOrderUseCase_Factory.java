/*
 * Creates AuthorizeWorkOrderUseCase objects on demand: get obtains the repository from the stored
 * provider and newInstance wraps it in a new use case.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizeWorkOrderUseCase_Factory implements Factory<AuthorizeWorkOrderUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public AuthorizeWorkOrderUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public AuthorizeWorkOrderUseCase get() {
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static AuthorizeWorkOrderUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new AuthorizeWorkOrderUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static AuthorizeWorkOrderUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new AuthorizeWorkOrderUseCase(authRoleModelRepository);
  }
}
