/*
 * Supplies GetStoresByRolePayloadUseCase objects to Dagger from a StoreRepository provider and a
 * UserRepository provider. Both are held unresolved and read only in get(), which takes one value
 * from each and builds a new use case through newInstance.
 */
package com.a101.sys.domain.usecase.store;

import com.a101.sys.domain.repository.StoreRepository;
import com.a101.sys.domain.repository.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetStoresByRolePayloadUseCase_Factory implements Factory<GetStoresByRolePayloadUseCase> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetStoresByRolePayloadUseCase_Factory(Provider<StoreRepository> storeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetStoresByRolePayloadUseCase get() {
    // The store repository provider is queried before the user repository provider, matching the
    // constructor's parameter order. The two types differ, so a swapped order would fail to
    // compile.
    return newInstance(storeRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetStoresByRolePayloadUseCase_Factory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetStoresByRolePayloadUseCase_Factory(storeRepositoryProvider, userRepositoryProvider);
  }

  public static GetStoresByRolePayloadUseCase newInstance(StoreRepository storeRepository,
      UserRepository userRepository) {
    return new GetStoresByRolePayloadUseCase(storeRepository, userRepository);
  }
}
