/*
 * Hands Dagger the inventory sales view model key. Both get() and the static provide() read
 * KeyModule.provide() and check the result is non-null, and create() returns a single factory
 * shared by all callers.
 */
package com.a101.sys.features.screen.reports.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventorySalesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static InventorySalesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = InventorySalesViewModel_HiltModules.KeyModule.provide();
    // rejects a null key from the module
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * Loading the holder only when getInstance() first runs defers building the factory, and class
   * initialization guarantees one instance even across threads.
   */
  public static final class InstanceHolder {
    private static final InventorySalesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InventorySalesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static InventorySalesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
