/*
 * Builds GetCatomAuditActionsListUseCase instances for Dagger. The factory keeps a provider of
 * AuthRoleModelRepository, and get resolves that provider and hands the repository to newInstance,
 * which calls the use case constructor. The static create wraps a provider in a new factory.
 */
package com.a101.sys.domain.usecase.catomaudit;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCatomAuditActionsListUseCase_Factory implements Factory<GetCatomAuditActionsListUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public GetCatomAuditActionsListUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public GetCatomAuditActionsListUseCase get() {
    // The provider is resolved here rather than in the constructor, so the repository is looked up
    // only when a use case is actually needed.
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static GetCatomAuditActionsListUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new GetCatomAuditActionsListUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static GetCatomAuditActionsListUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new GetCatomAuditActionsListUseCase(authRoleModelRepository);
  }
}
