/*
 * Hands a Context from its provider to the held NotificationsModule and returns the SettingsClient
 * it builds, failing with NullPointerException if the module returns null.
 */
package com.a101.sys.data.di;

import com.google.android.gms.location.SettingsClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

/**
 * Supplies SettingsClient from a Context using NotificationsModule; it takes the same input as
 * the LocationProvider factory but calls its own module method.
 */
public final class NotificationsModule_ProvideLocationSettingsFactory implements Factory {
  private final NotificationsModule module;

  /**
   * Same provider type as the location-client factory, so both can be wired to one Context
   * binding.
   */
  private final Provider<Context> contextProvider;

  public NotificationsModule_ProvideLocationSettingsFactory(NotificationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsClient get() {
    return provideLocationSettings(module, contextProvider.get());
  }

  public static NotificationsModule_ProvideLocationSettingsFactory create(NotificationsModule module,
      Provider<Context> contextProvider) {
    return new NotificationsModule_ProvideLocationSettingsFactory(module, contextProvider);
  }

  /**
   * Static entry point used by get(); callers that already hold a module and a Context can call it
   * directly and get the same null check.
   */
  public static SettingsClient provideLocationSettings(NotificationsModule instance,
      Context context) {
    SettingsClient settings = instance.provideLocationSettings(context);
    Preconditions.checkNotNullFromProvides(settings);
    return settings;
  }
}
