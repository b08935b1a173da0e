/*
 * Supplies BsTrackingMainUseCase through a provider for the BS tracking repository and one for
 * Gson. Each get call asks both providers for a value, so whether two use cases share those
 * objects depends on how the providers are scoped. create wraps providers into a factory, while
 * newInstance takes objects directly.
 */
package com.a101.sys.domain.usecase.bstracking;

import com.a101.sys.data.repository.BSTrackingRepository;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BsTrackingMainUseCase_Factory implements Factory<BsTrackingMainUseCase> {
  private final Provider<BSTrackingRepository> bsTrackingRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public BsTrackingMainUseCase_Factory(Provider<BSTrackingRepository> bsTrackingRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.bsTrackingRepositoryProvider = bsTrackingRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BsTrackingMainUseCase get() {
    // The repository is fetched before Gson, matching the order of the use case constructor's
    // parameters.
    return newInstance(bsTrackingRepositoryProvider.get(), gsonProvider.get());
  }

  public static BsTrackingMainUseCase_Factory create(
      Provider<BSTrackingRepository> bsTrackingRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new BsTrackingMainUseCase_Factory(bsTrackingRepositoryProvider, gsonProvider);
  }

  public static BsTrackingMainUseCase newInstance(BSTrackingRepository repository,
      Gson gson) {
    return new BsTrackingMainUseCase(repository, gson);
  }
}
