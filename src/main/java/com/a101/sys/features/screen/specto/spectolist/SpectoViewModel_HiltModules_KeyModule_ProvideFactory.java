/*
 * Serves the SpectoViewModel key string as a Dagger Factory. Both get() and the static provide()
 * read KeyModule.provide() and null-check the result. create() returns one shared instance that
 * InstanceHolder builds on first use.
 */
package com.a101.sys.features.screen.specto.spectolist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpectoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static SpectoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = SpectoViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the module returns null. The literal returned by KeyModule
    // means this check passes.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final SpectoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpectoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SpectoViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
