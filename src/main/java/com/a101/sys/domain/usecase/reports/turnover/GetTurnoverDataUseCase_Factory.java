/*
 * Builds GetTurnoverDataUseCase for Dagger: the stored StoreReportsRepository provider is queried
 * on every get, and the repository it returns goes through newInstance to the use case
 * constructor.
 */
package com.a101.sys.domain.usecase.reports.turnover;

import com.a101.sys.domain.repository.StoreReportsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetTurnoverDataUseCase_Factory implements Factory<GetTurnoverDataUseCase> {
  private final Provider<StoreReportsRepository> storeReportsRepositoryProvider;

  public GetTurnoverDataUseCase_Factory(
      Provider<StoreReportsRepository> storeReportsRepositoryProvider) {
    this.storeReportsRepositoryProvider = storeReportsRepositoryProvider;
  }

  @Override
  public GetTurnoverDataUseCase get() {
    // An exception thrown by the provider propagates out of get, and in that case no use case is
    // created.
    return newInstance(storeReportsRepositoryProvider.get());
  }

  public static GetTurnoverDataUseCase_Factory create(
      Provider<StoreReportsRepository> storeReportsRepositoryProvider) {
    return new GetTurnoverDataUseCase_Factory(storeReportsRepositoryProvider);
  }

  public static GetTurnoverDataUseCase newInstance(
      StoreReportsRepository repository) {
    return new GetTurnoverDataUseCase(repository);
  }
}
