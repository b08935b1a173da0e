/*
 * Serves the AsdosMakingInventoryLandingViewModel key string as a Dagger Factory: get() delegates
 * to the static provide(), which reads KeyModule.provide() and checks it with
 * checkNotNullFromProvides before returning it.
 */
package com.a101.sys.features.screen.inventory.makeinventory.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AsdosMakingInventoryLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AsdosMakingInventoryLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = AsdosMakingInventoryLandingViewModel_HiltModules.KeyModule.provide();
    // Always passes, since the key is a string literal.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holds the single instance that create() returns, so repeated calls give the same object.
   */
  public static final class InstanceHolder {
    private static final AsdosMakingInventoryLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AsdosMakingInventoryLandingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AsdosMakingInventoryLandingViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
