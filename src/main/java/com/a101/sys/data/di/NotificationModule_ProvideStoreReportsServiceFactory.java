package com.a101.sys.data.di;

import retrofit.Retrofit;

import com.a101.sys.data.remote.api.NotificationService;

import inject.Provider;
import checks.NonNullChecks;

/**
 * Creates the NotificationService from Retrofit via the held NotificationModule; which Retrofit is
 * used depends entirely on the provider passed in.
 */
public final class NotificationModule_ProvideStoreReportsServiceFactory implements Provider {
  private final NotificationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationModule_ProvideStoreReportsServiceFactory(NotificationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    return provideStoreReportsService(module, retrofitProvider.get());
  }

  public static NotificationModule_ProvideStoreReportsServiceFactory create(
      NotificationModule module, Provider<Retrofit> retrofitProvider) {
    return new NotificationModule_ProvideStoreReportsServiceFactory(module, retrofitProvider);
  }

  /**
   * The module is passed explicitly because NotificationModule is not reached through a shared
   * INSTANCE here.
   */
  public static NotificationService provideStoreReportsService(NotificationModule instance,
      Retrofit retrofit) {
    NotificationService service = instance.provideStoreReportsService(retrofit);
    NonNullChecks.checkNotNullFromProvides(service);
    return service;
  }
}
