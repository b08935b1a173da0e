/*
 * Supplies GetStoresByRoleUseCase objects to Dagger with the same wiring as
 * GetStoresByRolePayloadUseCase_Factory: a StoreRepository provider and a UserRepository provider,
 * stored at construction and resolved on every get() call. Each resolution produces a new use
 * case, and create and newInstance are static shortcuts for building the factory or the use case
 * directly.
 */
package com.a101.sys.domain.usecase.store;

import com.a101.sys.domain.repository.StoreRepository;
import com.a101.sys.domain.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetStoresByRoleUseCase_Factory implements Factory<GetStoresByRoleUseCase> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetStoresByRoleUseCase_Factory(Provider<StoreRepository> storeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetStoresByRoleUseCase get() {
    return newInstance(storeRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetStoresByRoleUseCase_Factory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetStoresByRoleUseCase_Factory(storeRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it can be called without any providers.
   */
  public static GetStoresByRoleUseCase newInstance(StoreRepository storeRepository,
      UserRepository userRepository) {
    return new GetStoresByRoleUseCase(storeRepository, userRepository);
  }
}
