/*
 * Creates NotificationService from a Retrofit instance by calling a method on a NotificationModule
 * object held by the factory, unlike the INSTANCE-based factories, so the module object must be
 * supplied when the factory is built. The result is checked for null before it is handed back.
 */
package com.a101.sys.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.a101.sys.data.remote.api.NotificationService;

public final class NotificationModule_ProvideNotificationServiceFactory implements Factory {
  private final NotificationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationModule_ProvideNotificationServiceFactory(NotificationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    // The Retrofit is requested from the provider on every call, and the module method runs again
    // each time.
    return provideNotificationService(module, retrofitProvider.get());
  }

  public static NotificationModule_ProvideNotificationServiceFactory create(
      NotificationModule module, Provider<Retrofit> retrofitProvider) {
    return new NotificationModule_ProvideNotificationServiceFactory(module, retrofitProvider);
  }

  public static NotificationService provideNotificationService(NotificationModule instance,
      Retrofit retrofit) {
    NotificationService service = instance.provideNotificationService(retrofit);
    // A null service throws NullPointerException here instead of reaching an injection site.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
