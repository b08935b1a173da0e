/*
 * Produces GetIsgAuditActionsListUseCase objects through the Provider interface. Calling get
 * resolves an AuthRoleModelRepository from the stored provider and passes it to newInstance, which
 * calls the use case constructor.
 */
package com.a101.sys.domain.usecase.isgaudit;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import javax.inject.Provider;

public final class GetIsgAuditActionsListUseCase_Factory implements Provider<GetIsgAuditActionsListUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public GetIsgAuditActionsListUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public GetIsgAuditActionsListUseCase get() {
    // Each call builds a new use case and asks the provider again, so any sharing of the
    // repository is decided by that provider.
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static GetIsgAuditActionsListUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new GetIsgAuditActionsListUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static GetIsgAuditActionsListUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new GetIsgAuditActionsListUseCase(authRoleModelRepository);
  }
}
