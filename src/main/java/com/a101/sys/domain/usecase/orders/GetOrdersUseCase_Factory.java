/*
 * Supplies GetOrdersUseCase objects through Dagger's Factory interface. get() resolves a
 * StoreRepository from the held provider, and newInstance passes it to the constructor.
 */
package com.a101.sys.domain.usecase.orders;

import com.a101.sys.domain.repository.StoreRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetOrdersUseCase_Factory implements Factory<GetOrdersUseCase> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  public GetOrdersUseCase_Factory(Provider<StoreRepository> storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public GetOrdersUseCase get() {
    return newInstance(storeRepositoryProvider.get());
  }

  /**
   * Wraps the given provider without resolving it, so the repository is fetched only when get() is
   * called.
   */
  public static GetOrdersUseCase_Factory create(
      Provider<StoreRepository> storeRepositoryProvider) {
    return new GetOrdersUseCase_Factory(storeRepositoryProvider);
  }

  public static GetOrdersUseCase newInstance(StoreRepository storeRepository) {
    return new GetOrdersUseCase(storeRepository);
  }
}
