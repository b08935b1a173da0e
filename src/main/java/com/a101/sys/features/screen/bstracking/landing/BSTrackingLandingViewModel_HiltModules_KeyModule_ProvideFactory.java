/*
 * Turns KeyModule.provide into a Dagger Factory of String. get delegates to provide, which
 * null-checks the key, and create hands out one instance held in a holder class initialised on
 * first access.
 */
package com.a101.sys.features.screen.bstracking.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BSTrackingLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BSTrackingLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = BSTrackingLandingViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException on a null key, so a null never reaches the caller.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final BSTrackingLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BSTrackingLandingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BSTrackingLandingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
