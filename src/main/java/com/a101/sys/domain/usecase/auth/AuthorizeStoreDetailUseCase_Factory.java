/*
 * Supplies AuthorizeStoreDetailUseCase instances: a repository provider is stored at construction,
 * then get resolves it and newInstance builds the use case around the repository.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizeStoreDetailUseCase_Factory implements Factory<AuthorizeStoreDetailUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public AuthorizeStoreDetailUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public AuthorizeStoreDetailUseCase get() {
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static AuthorizeStoreDetailUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new AuthorizeStoreDetailUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static AuthorizeStoreDetailUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new AuthorizeStoreDetailUseCase(authRoleModelRepository);
  }
}
