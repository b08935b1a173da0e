/*
 * Supplies GetSearchStoresUseCase objects to Dagger from a StoreRepository provider and a
 * DataStoreManager provider. The providers are stored unresolved. Each get() calls both once and
 * passes the results to newInstance, which builds a new use case, so no dependency is fetched
 * until a use case is requested.
 */
package com.a101.sys.domain.usecase.store;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.repository.StoreRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetSearchStoresUseCase_Factory implements Factory<GetSearchStoresUseCase> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public GetSearchStoresUseCase_Factory(Provider<StoreRepository> storeRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public GetSearchStoresUseCase get() {
    return newInstance(storeRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static GetSearchStoresUseCase_Factory create(
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new GetSearchStoresUseCase_Factory(storeRepositoryProvider, dataStoreManagerProvider);
  }

  public static GetSearchStoresUseCase newInstance(StoreRepository storeRepository,
      DataStoreManager dataStoreManager) {
    // The arguments are passed straight through with no checks, so any null handling rests with
    // the use case constructor.
    return new GetSearchStoresUseCase(storeRepository, dataStoreManager);
  }
}
