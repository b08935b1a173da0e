/*
 * Builds DeleteAuthRoleModeDataUseCase for Dagger. The factory holds a provider of
 * AuthRoleModelRepository; each get call pulls one repository from that provider and passes it to
 * the use case constructor through newInstance.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteAuthRoleModeDataUseCase_Factory implements Factory<DeleteAuthRoleModeDataUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public DeleteAuthRoleModeDataUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public DeleteAuthRoleModeDataUseCase get() {
    // Builds a new use case on every call. Whether the repository inside it is shared depends only
    // on how the provider is scoped.
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static DeleteAuthRoleModeDataUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new DeleteAuthRoleModeDataUseCase_Factory(authRoleModelRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case without wrapping it in a
   * provider.
   */
  public static DeleteAuthRoleModeDataUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new DeleteAuthRoleModeDataUseCase(authRoleModelRepository);
  }
}
