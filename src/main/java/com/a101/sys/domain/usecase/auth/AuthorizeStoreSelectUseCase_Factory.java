/*
 * Creates AuthorizeStoreSelectUseCase objects on request, keeping only a repository provider and
 * resolving it when get runs so the repository is obtained lazily.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizeStoreSelectUseCase_Factory implements Factory<AuthorizeStoreSelectUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public AuthorizeStoreSelectUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public AuthorizeStoreSelectUseCase get() {
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static AuthorizeStoreSelectUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new AuthorizeStoreSelectUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static AuthorizeStoreSelectUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new AuthorizeStoreSelectUseCase(authRoleModelRepository);
  }
}
