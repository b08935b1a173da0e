/*
 * Supplies GetStoresForTargetFormUseCase through one provider for the BS tracking repository. On
 * each call, get asks that provider for a repository and hands it to newInstance, which calls the
 * use case constructor.
 */
package com.a101.sys.domain.usecase.bstracking;

import com.a101.sys.data.repository.BSTrackingRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetStoresForTargetFormUseCase_Factory implements Factory<GetStoresForTargetFormUseCase> {
  private final Provider<BSTrackingRepository> bsTrackingRepositoryProvider;

  public GetStoresForTargetFormUseCase_Factory(
      Provider<BSTrackingRepository> bsTrackingRepositoryProvider) {
    this.bsTrackingRepositoryProvider = bsTrackingRepositoryProvider;
  }

  @Override
  public GetStoresForTargetFormUseCase get() {
    return newInstance(bsTrackingRepositoryProvider.get());
  }

  public static GetStoresForTargetFormUseCase_Factory create(
      Provider<BSTrackingRepository> bsTrackingRepositoryProvider) {
    return new GetStoresForTargetFormUseCase_Factory(bsTrackingRepositoryProvider);
  }

  public static GetStoresForTargetFormUseCase newInstance(
      BSTrackingRepository repository) {
    // Takes an already built repository and uses no provider, so a caller can construct the use
    // case with any repository it holds.
    return new GetStoresForTargetFormUseCase(repository);
  }
}
