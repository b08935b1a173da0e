/*
 * Asks the held OfflineModule to turn a Retrofit instance into the OfflineService API, the first
 * link of the offline chain, and rejects a null service.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.OfflineService;

public final class OfflineModule_ProvideOfflineServiceFactory implements Factory {
  private final OfflineModule module;

  /**
   * The same Retrofit type feeds the notification and product transfer service factories.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OfflineModule_ProvideOfflineServiceFactory(OfflineModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfflineService get() {
    return provideOfflineService(module, retrofitProvider.get());
  }

  public static OfflineModule_ProvideOfflineServiceFactory create(OfflineModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OfflineModule_ProvideOfflineServiceFactory(module, retrofitProvider);
  }

  /**
   * The static form lets a caller pass its own module and Retrofit and still get the null check.
   */
  public static OfflineService provideOfflineService(OfflineModule instance, Retrofit retrofit) {
    OfflineService service = instance.provideOfflineService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
