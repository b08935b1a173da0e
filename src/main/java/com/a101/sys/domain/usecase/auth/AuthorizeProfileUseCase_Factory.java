/*
 * Provides AuthorizeProfileUseCase instances on demand; only the repository provider is stored,
 * and it is resolved in get before newInstance constructs the use case.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizeProfileUseCase_Factory implements Factory<AuthorizeProfileUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public AuthorizeProfileUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public AuthorizeProfileUseCase get() {
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static AuthorizeProfileUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new AuthorizeProfileUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static AuthorizeProfileUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new AuthorizeProfileUseCase(authRoleModelRepository);
  }
}
