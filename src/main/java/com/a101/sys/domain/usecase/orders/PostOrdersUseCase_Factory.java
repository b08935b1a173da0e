/*
 * Supplies GetOrdersUseCase objects through Dagger's Factory interface. At each get() it reads a
 * StoreRepository from the stored provider and builds the use case with it.
 */
package com.a101.sys.domain.usecase.orders;

import com.a101.sys.domain.repository.StoreRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostOrdersUseCase_Factory implements Factory<PostOrdersUseCase> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  public PostOrdersUseCase_Factory(Provider<StoreRepository> storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public PostOrdersUseCase get() {
    return newInstance(storeRepositoryProvider.get());
  }

  public static PostOrdersUseCase_Factory create(
      Provider<StoreRepository> storeRepositoryProvider) {
    return new PostOrdersUseCase_Factory(storeRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a resolved repository. get() goes through here as well,
   * so both paths share one construction step.
   */
  public static PostOrdersUseCase newInstance(StoreRepository storeRepository) {
    return new PostOrdersUseCase(storeRepository);
  }
}
