/*
 * Produces AuthorizeStoreUseCase instances for dependency injection: get fetches the repository
 * from the stored provider and newInstance passes it to the constructor.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizeStoreUseCase_Factory implements Factory<AuthorizeStoreUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public AuthorizeStoreUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public AuthorizeStoreUseCase get() {
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static AuthorizeStoreUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new AuthorizeStoreUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static AuthorizeStoreUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new AuthorizeStoreUseCase(authRoleModelRepository);
  }
}
