/*
 * Builds BSTrackingUseCase from a BSTrackingRepository provider and a Gson provider. create and
 * the constructor only store the two providers. Each get() resolves both and passes them to
 * newInstance, which constructs a new use case, so no instance is kept between calls.
 */
package com.a101.sys.domain.usecase.bstracking;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.a101.sys.data.repository.BSTrackingRepository;

public final class BSTrackingUseCase_Factory implements Factory<BSTrackingUseCase> {
  private final Provider<BSTrackingRepository> notificationsRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Neither provider is called here; the repository and the Gson value are only resolved when
   * get() runs.
   */
  public BSTrackingUseCase_Factory(Provider<BSTrackingRepository> notificationsRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BSTrackingUseCase get() {
    return newInstance(notificationsRepositoryProvider.get(), gsonProvider.get());
  }

  public static BSTrackingUseCase_Factory create(
      Provider<BSTrackingRepository> notificationsRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new BSTrackingUseCase_Factory(notificationsRepositoryProvider, gsonProvider);
  }

  /**
   * Argument order must match the BSTrackingUseCase constructor: the repository first, then the Gson
   * value. get() reads the providers in the same order.
   */
  public static BSTrackingUseCase newInstance(BSTrackingRepository bsTrackingRepository,
      Gson gson) {
    return new BSTrackingUseCase(bsTrackingRepository, gson);
  }
}
