/*
 * Builds GetStockDayDataUseCase instances for Dagger around one StoreReportsRepository provider,
 * fetching a repository on each get and handing it to newInstance, which calls the use case
 * constructor.
 */
package com.a101.sys.domain.usecase.reports.stockday;

import com.a101.sys.domain.repository.StoreReportsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetStockDayDataUseCase_Factory implements Factory<GetStockDayDataUseCase> {
  private final Provider<StoreReportsRepository> storeReportsRepositoryProvider;

  public GetStockDayDataUseCase_Factory(
      Provider<StoreReportsRepository> storeReportsRepositoryProvider) {
    this.storeReportsRepositoryProvider = storeReportsRepositoryProvider;
  }

  @Override
  public GetStockDayDataUseCase get() {
    // Every call constructs a new use case; if the repository binding is scoped, successive use
    // cases share one repository, and otherwise each may receive its own.
    return newInstance(storeReportsRepositoryProvider.get());
  }

  public static GetStockDayDataUseCase_Factory create(
      Provider<StoreReportsRepository> storeReportsRepositoryProvider) {
    return new GetStockDayDataUseCase_Factory(storeReportsRepositoryProvider);
  }

  public static GetStockDayDataUseCase newInstance(StoreReportsRepository repository) {
    return new GetStockDayDataUseCase(repository);
  }
}
