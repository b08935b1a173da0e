/*
 * Supplies GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase objects to Dagger. create
 * wraps a Provider of the store repository, and each get() takes a repository from it and passes
 * it to newInstance, which calls the constructor.
 */
package com.a101.sys.domain.usecase.store.returnedproductdetail;

import com.a101.sys.domain.repository.StoreRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase_Factory implements Factory {
  private final Provider storeRepositoryProvider;

  public GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase_Factory(
      Provider storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase get() {
    // The Provider is raw, so its result is cast here. A provider that yields anything but a
    // StoreRepository fails with ClassCastException at this point, not when the factory is
    // created.
    return newInstance((StoreRepository) storeRepositoryProvider.get());
  }

  public static GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase_Factory create(
      Provider storeRepositoryProvider) {
    return new GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase_Factory(storeRepositoryProvider);
  }

  public static GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase newInstance(
      StoreRepository storeRepository) {
    return new GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase(storeRepository);
  }
}
