/*
 * Supplies the ReportsViewModel key string as a Dagger Factory, served through one shared
 * stateless instance.
 */
package com.a101.sys.features.screen.reports;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  /**
   * Delegates to the static provide, so the instance path and the static path yield the same key.
   */
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the holder's single instance instead of a new one, since the factory keeps no state.
   */
  public static ReportsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * Reads the key from KeyModule and checks it is non-null before returning it; a null would be
   * rejected there with an exception.
   */
  public static String provide() {
    String key = ReportsViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is created when this holder class first initialises, on the first create call, and
   * Java's class initialisation makes that thread-safe without explicit locking.
   */
  public static final class InstanceHolder {
    private static final ReportsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ReportsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
