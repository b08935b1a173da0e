/*
 * Supplies GetStoreTransferActionsUseCase objects to Dagger. Unlike the other factories in this
 * package that depend on the product-transfer repository, it depends on the
 * AuthRoleModelRepository, which it resolves from a stored provider on each get() call.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer;

import com.a101.sys.domain.repository.AuthRoleModelRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetStoreTransferActionsUseCase_Factory implements Factory<GetStoreTransferActionsUseCase> {
  private final Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider;

  public GetStoreTransferActionsUseCase_Factory(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    this.authRoleModelRepositoryProvider = authRoleModelRepositoryProvider;
  }

  @Override
  public GetStoreTransferActionsUseCase get() {
    // Builds a new use case on every call from the provider's current AuthRoleModelRepository.
    return newInstance(authRoleModelRepositoryProvider.get());
  }

  public static GetStoreTransferActionsUseCase_Factory create(
      Provider<AuthRoleModelRepository> authRoleModelRepositoryProvider) {
    return new GetStoreTransferActionsUseCase_Factory(authRoleModelRepositoryProvider);
  }

  /**
   * Direct construction path when an AuthRoleModelRepository is already available.
   */
  public static GetStoreTransferActionsUseCase newInstance(
      AuthRoleModelRepository authRoleModelRepository) {
    return new GetStoreTransferActionsUseCase(authRoleModelRepository);
  }
}
