/*
 * Builds SpectoGetAllOpenRequestsUseCase objects for Dagger by taking a SpectoRepository and a
 * DataStoreManager from two providers and passing them to the use case constructor. The
 * constructor only stores the providers. Each get() asks both providers for values and makes a new
 * use case, so the factory keeps no use case between calls.
 */
package com.a101.sys.domain.usecase.specto;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.repository.SpectoRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpectoGetAllOpenRequestsUseCase_Factory implements Factory<SpectoGetAllOpenRequestsUseCase> {
  private final Provider<SpectoRepository> spectoRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public SpectoGetAllOpenRequestsUseCase_Factory(
      Provider<SpectoRepository> spectoRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.spectoRepositoryProvider = spectoRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public SpectoGetAllOpenRequestsUseCase get() {
    // Arguments are evaluated left to right, so the repository provider is queried before the data
    // store provider.
    return newInstance(spectoRepositoryProvider.get(), dataStoreManagerProvider.get());
  }

  public static SpectoGetAllOpenRequestsUseCase_Factory create(
      Provider<SpectoRepository> spectoRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new SpectoGetAllOpenRequestsUseCase_Factory(spectoRepositoryProvider, dataStoreManagerProvider);
  }

  public static SpectoGetAllOpenRequestsUseCase newInstance(SpectoRepository spectoRepository,
      DataStoreManager dataStoreManager) {
    return new SpectoGetAllOpenRequestsUseCase(spectoRepository, dataStoreManager);
  }
}
