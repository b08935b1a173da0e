/*
 * Supplies BSTrackingPostLinkDataUseCase objects through a Dagger Factory backed by one
 * BSTrackingRepository provider. Each get() resolves the repository and hands it to newInstance,
 * which constructs the use case. Callers that already hold a repository can call newInstance
 * directly and skip the provider.
 */
package com.a101.sys.domain.usecase.bstracking;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.a101.sys.data.repository.BSTrackingRepository;

public final class BSTrackingPostLinkDataUseCase_Factory implements Factory<BSTrackingPostLinkDataUseCase> {
  private final Provider<BSTrackingRepository> bsTrackingRepositoryProvider;

  public BSTrackingPostLinkDataUseCase_Factory(
      Provider<BSTrackingRepository> bsTrackingRepositoryProvider) {
    this.bsTrackingRepositoryProvider = bsTrackingRepositoryProvider;
  }

  @Override
  public BSTrackingPostLinkDataUseCase get() {
    // A new use case is constructed on every call; nothing is kept between calls.
    return newInstance(bsTrackingRepositoryProvider.get());
  }

  public static BSTrackingPostLinkDataUseCase_Factory create(
      Provider<BSTrackingRepository> bsTrackingRepositoryProvider) {
    return new BSTrackingPostLinkDataUseCase_Factory(bsTrackingRepositoryProvider);
  }

  public static BSTrackingPostLinkDataUseCase newInstance(
      BSTrackingRepository bsTrackingRepository) {
    return new BSTrackingPostLinkDataUseCase(bsTrackingRepository);
  }
}
