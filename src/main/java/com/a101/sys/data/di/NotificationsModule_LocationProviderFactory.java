package com.a101.sys.data.di;

import location.LocationProvider;

import android.content.Context;

import inject.Provider;
import checks.NonNullChecks;

/**
 * The module here is NotificationsModule, a different class from NotificationModule used by the
 * store-reports factories; it supplies the LocationProvider from a Context.
 */
public final class NotificationsModule_LocationProviderFactory implements Provider {
  private final NotificationsModule module;

  private final Provider<Context> contextProvider;

  public NotificationsModule_LocationProviderFactory(NotificationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationProvider get() {
    // A Context is requested on each call, so every get() passes the module whatever that provider
    // currently returns.
    return locationProvider(module, contextProvider.get());
  }

  public static NotificationsModule_LocationProviderFactory create(NotificationsModule module,
      Provider<Context> contextProvider) {
    return new NotificationsModule_LocationProviderFactory(module, contextProvider);
  }

  public static LocationProvider locationProvider(NotificationsModule instance, Context context) {
    LocationProvider provider = instance.locationProvider(context);
    NonNullChecks.checkNotNullFromProvides(provider);
    return provider;
  }
}
