/*
 * Supplies BSTrackingBottomChecklistUseCase objects through a Dagger Factory that holds a single
 * repository provider. create stores the provider, and each get() takes one BSTrackingRepository
 * from it and passes it to newInstance, which calls the use case constructor.
 */
package com.a101.sys.domain.usecase.bstracking;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.a101.sys.data.repository.BSTrackingRepository;

public final class BSTrackingBottomChecklistUseCase_Factory implements Factory<BSTrackingBottomChecklistUseCase> {
  private final Provider<BSTrackingRepository> bsTrackingRepositoryProvider;

  public BSTrackingBottomChecklistUseCase_Factory(
      Provider<BSTrackingRepository> bsTrackingRepositoryProvider) {
    this.bsTrackingRepositoryProvider = bsTrackingRepositoryProvider;
  }

  @Override
  public BSTrackingBottomChecklistUseCase get() {
    // No use case is cached here; each call builds a new one with whatever repository the provider
    // returns.
    return newInstance(bsTrackingRepositoryProvider.get());
  }

  public static BSTrackingBottomChecklistUseCase_Factory create(
      Provider<BSTrackingRepository> bsTrackingRepositoryProvider) {
    return new BSTrackingBottomChecklistUseCase_Factory(bsTrackingRepositoryProvider);
  }

  public static BSTrackingBottomChecklistUseCase newInstance(
      BSTrackingRepository bsTrackingRepository) {
    return new BSTrackingBottomChecklistUseCase(bsTrackingRepository);
  }
}
