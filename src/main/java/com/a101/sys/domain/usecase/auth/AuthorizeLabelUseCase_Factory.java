/*
 * Creates AuthorizeLabelUseCase objects: get obtains the repository from the stored provider and
 * forwards it to newInstance, which invokes the constructor.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizeLabelUseCase_Factory implements Factory<AuthorizeLabelUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public AuthorizeLabelUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public AuthorizeLabelUseCase get() {
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static AuthorizeLabelUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new AuthorizeLabelUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static AuthorizeLabelUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new AuthorizeLabelUseCase(authRoleModelRepository);
  }
}
