package com.a101.sys.data.di;

import location.LocationSettings;

import android.content.Context;

import inject.Provider;
import checks.NonNullChecks;

/**
 * Supplies LocationSettings from a Context using NotificationsModule; it takes the same input as
 * the LocationProvider factory but calls its own module method.
 */
public final class NotificationsModule_ProvideLocationSettingsFactory implements Provider {
  private final NotificationsModule module;

  private final Provider<Context> contextProvider;

  public NotificationsModule_ProvideLocationSettingsFactory(NotificationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationSettings get() {
    // The context provider is asked again on each get(); this factory holds no result.
    return provideLocationSettings(module, contextProvider.get());
  }

  public static NotificationsModule_ProvideLocationSettingsFactory create(NotificationsModule module,
      Provider<Context> contextProvider) {
    return new NotificationsModule_ProvideLocationSettingsFactory(module, contextProvider);
  }

  public static LocationSettings provideLocationSettings(NotificationsModule instance,
      Context context) {
    LocationSettings settings = instance.provideLocationSettings(context);
    NonNullChecks.checkNotNullFromProvides(settings);
    return settings;
  }
}
