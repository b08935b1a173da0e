/*
 * Produces GetStorePerformanceUseCase for Dagger by keeping a StoreReportsRepository provider,
 * asking it for a repository whenever get is called, and passing the result to newInstance, which
 * runs the use case constructor.
 */
package com.a101.sys.domain.usecase.reports.storeperformance;

import com.a101.sys.domain.repository.StoreReportsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetStorePerformanceUseCase_Factory implements Factory<GetStorePerformanceUseCase> {
  private final Provider<StoreReportsRepository> storeReportsRepositoryProvider;

  public GetStorePerformanceUseCase_Factory(
      Provider<StoreReportsRepository> storeReportsRepositoryProvider) {
    this.storeReportsRepositoryProvider = storeReportsRepositoryProvider;
  }

  @Override
  public GetStorePerformanceUseCase get() {
    return newInstance(storeReportsRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor with the same behaviour; the provider is not invoked
   * here, so a failing binding only shows up when get is called.
   */
  public static GetStorePerformanceUseCase_Factory create(
      Provider<StoreReportsRepository> storeReportsRepositoryProvider) {
    return new GetStorePerformanceUseCase_Factory(storeReportsRepositoryProvider);
  }

  public static GetStorePerformanceUseCase newInstance(
      StoreReportsRepository repository) {
    return new GetStorePerformanceUseCase(repository);
  }
}
