package com.a101.sys.domain.usecase.bstracking;

import com.a101.sys.data.repository.BSTrackingRepository;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provider that builds a new BsTrackingMainUseCase on every get() call. It pulls the repository
 * and Gson from their providers each time.
 */
public final class BsTrackingMainUseCase_Factory implements Factory<BsTrackingMainUseCase> {
  private final Provider<BSTrackingRepository> notificationsRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public BsTrackingMainUseCase_Factory(Provider<BSTrackingRepository> notificationsRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BsTrackingMainUseCase get() {
    // The repository comes first and Gson second, matching the parameter order of newInstance.
    return newInstance(notificationsRepositoryProvider.get(), gsonProvider.get());
  }

  public static BsTrackingMainUseCase_Factory create(
      Provider<BSTrackingRepository> notificationsRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new BsTrackingMainUseCase_Factory(notificationsRepositoryProvider, gsonProvider);
  }

  /**
   * Builds the use case from ready instances without going through any provider.
   */
  public static BsTrackingMainUseCase newInstance(BSTrackingRepository repository,
      Gson gson) {
    return new BsTrackingMainUseCase(repository, gson);
  }
}
