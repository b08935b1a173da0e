/*
 * Builds AuthorizeAnnouncementUseCase objects for dependency injection from two providers, one for
 * the role repository and one for GetUserRoleUseCase. Both are resolved only when get runs, not
 * when the factory is created, and newInstance hands them to the constructor in that order.
 */
package com.a101.sys.domain.usecase.auth;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizeAnnouncementUseCase_Factory implements Factory<AuthorizeAnnouncementUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  private final Provider<GetUserRoleUseCase> getUserRoleUseCaseProvider;

  public AuthorizeAnnouncementUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider,
      Provider<GetUserRoleUseCase> getUserRoleUseCaseProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
    this.getUserRoleUseCaseProvider = getUserRoleUseCaseProvider;
  }

  @Override
  public AuthorizeAnnouncementUseCase get() {
    return newInstance(authRoleModelRepositoryProvider.get(), getUserRoleUseCaseProvider.get());
  }

  public static AuthorizeAnnouncementUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider,
      Provider<GetUserRoleUseCase> getUserRoleUseCaseProvider) {
    return new AuthorizeAnnouncementUseCase_Factory(authRoleModelRepositoryProvider, getUserRoleUseCaseProvider);
  }

  public static AuthorizeAnnouncementUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository, GetUserRoleUseCase getUserRoleUseCase) {
    return new AuthorizeAnnouncementUseCase(authRoleModelRepository, getUserRoleUseCase);
  }
}
