/*
 * Builds GetPowerBiRefundDataUseCase for Dagger from a single StoreReportsRepository provider:
 * create or the constructor stores the provider, get pulls a repository from it, and newInstance
 * passes that repository to the use case constructor.
 */
package com.a101.sys.domain.usecase.reports.powerbi;

import com.a101.sys.domain.repository.StoreReportsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetPowerBiRefundDataUseCase_Factory implements Factory<GetPowerBiRefundDataUseCase> {
  private final Provider<StoreReportsRepository> storeReportsRepositoryProvider;

  public GetPowerBiRefundDataUseCase_Factory(
      Provider<StoreReportsRepository> storeReportsRepositoryProvider) {
    this.storeReportsRepositoryProvider = storeReportsRepositoryProvider;
  }

  @Override
  public GetPowerBiRefundDataUseCase get() {
    return newInstance(storeReportsRepositoryProvider.get());
  }

  public static GetPowerBiRefundDataUseCase_Factory create(
      Provider<StoreReportsRepository> storeReportsRepositoryProvider) {
    return new GetPowerBiRefundDataUseCase_Factory(storeReportsRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without going through a
   * provider or a factory instance.
   */
  public static GetPowerBiRefundDataUseCase newInstance(
      StoreReportsRepository repository) {
    return new GetPowerBiRefundDataUseCase(repository);
  }
}
