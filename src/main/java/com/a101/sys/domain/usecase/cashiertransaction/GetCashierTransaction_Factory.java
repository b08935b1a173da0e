/*
 * Supplies GetCashierTransaction objects to the dependency graph: get pulls a StoreRepository from
 * the held provider on each call and passes it to newInstance, which runs the use case
 * constructor.
 */
package com.a101.sys.domain.usecase.cashiertransaction;

import com.a101.sys.domain.repository.StoreRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCashierTransaction_Factory implements Factory<GetCashierTransaction> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  public GetCashierTransaction_Factory(Provider<StoreRepository> storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public GetCashierTransaction get() {
    // Every call builds a new use case object; whether the repository itself is shared depends on
    // the provider's scope.
    return newInstance(storeRepositoryProvider.get());
  }

  public static GetCashierTransaction_Factory create(
      Provider<StoreRepository> storeRepositoryProvider) {
    return new GetCashierTransaction_Factory(storeRepositoryProvider);
  }

  public static GetCashierTransaction newInstance(StoreRepository storeRepository) {
    return new GetCashierTransaction(storeRepository);
  }
}
