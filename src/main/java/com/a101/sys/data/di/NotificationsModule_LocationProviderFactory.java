/*
 * Produces a FusedLocationProviderClient on each get() by fetching a Context and passing it to the
 * held NotificationsModule; the static method does the same work for callers that already have
 * both objects, and a null client stops with NullPointerException.
 */
package com.a101.sys.data.di;

import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

/**
 * The module here is NotificationsModule, a different class from NotificationModule used by the
 * store-reports factories; it supplies the FusedLocationProviderClient from a Context.
 */
public final class NotificationsModule_LocationProviderFactory implements Factory {
  /**
   * Supplied to the constructor or create; every call goes through this one module object.
   */
  private final NotificationsModule module;

  private final Provider<Context> contextProvider;

  public NotificationsModule_LocationProviderFactory(NotificationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // No caching: each call asks the module again for a client.
    return locationProvider(module, contextProvider.get());
  }

  public static NotificationsModule_LocationProviderFactory create(NotificationsModule module,
      Provider<Context> contextProvider) {
    return new NotificationsModule_LocationProviderFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient locationProvider(NotificationsModule instance, Context context) {
    FusedLocationProviderClient provider = instance.locationProvider(context);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
