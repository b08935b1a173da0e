/*
 * Creates GetInventoryActionsUseCase instances from an AuthRoleModelRepository. The repository
 * comes from the provider given to the constructor or to create, and get passes it on to
 * newInstance.
 */
package com.a101.sys.domain.usecase.inventory;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import javax.inject.Provider;

public final class GetInventoryActionsUseCase_Factory implements Provider<GetInventoryActionsUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public GetInventoryActionsUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public GetInventoryActionsUseCase get() {
    // A new use case and a new repository lookup happen on every call. This class itself keeps no
    // single shared instance.
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static GetInventoryActionsUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new GetInventoryActionsUseCase_Factory(authRoleModelRepositoryProvider);
  }

  public static GetInventoryActionsUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new GetInventoryActionsUseCase(authRoleModelRepository);
  }
}
