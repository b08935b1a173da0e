/*
 * Creates GetCatomIsgAuditActionsListUseCase objects for Dagger from a stored
 * AuthRoleModelRepository provider. get resolves the provider and passes the repository to
 * newInstance, which calls the use case constructor. create is the static way to wrap a provider
 * in a factory.
 */
package com.a101.sys.domain.usecase.catomisgaudit;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCatomIsgAuditActionsListUseCase_Factory implements Factory<GetCatomIsgAuditActionsListUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public GetCatomIsgAuditActionsListUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public GetCatomIsgAuditActionsListUseCase get() {
    // Each call resolves the provider again and returns a new use case, so no instance is kept
    // between calls.
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static GetCatomIsgAuditActionsListUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new GetCatomIsgAuditActionsListUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static GetCatomIsgAuditActionsListUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new GetCatomIsgAuditActionsListUseCase(authRoleModelRepository);
  }
}
