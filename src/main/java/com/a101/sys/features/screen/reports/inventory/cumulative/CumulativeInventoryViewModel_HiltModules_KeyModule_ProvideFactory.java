/*
 * Supplies the CumulativeInventoryViewModel key string through Dagger's Factory interface. get()
 * and the static provide() both read KeyModule.provide() and reject a null result, while create()
 * returns the single shared instance kept in InstanceHolder instead of allocating a new factory.
 */
package com.a101.sys.features.screen.reports.inventory.cumulative;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CumulativeInventoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CumulativeInventoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = CumulativeInventoryViewModel_HiltModules.KeyModule.provide();
    // Throws on a null key, so neither get() nor provide() can return null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Holding the instance in a nested class delays creating it until instance() is first called.
     */
    private static final CumulativeInventoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CumulativeInventoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CumulativeInventoryViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
