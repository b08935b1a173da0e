/*
 * Serves the InventoryStoreSelectScreenViewModel key string as a Dagger Factory: get() delegates
 * to the static provide(), which reads KeyModule.provide() and runs it through
 * checkNotNullFromProvides before returning it.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.stores;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryStoreSelectScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InventoryStoreSelectScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = InventoryStoreSelectScreenViewModel_HiltModules.KeyModule.provide();
    // Passes every time, because the key comes from a string literal.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holds the one shared instance returned by create(), built on first use of this class.
   */
  public static final class InstanceHolder {
    private static final InventoryStoreSelectScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InventoryStoreSelectScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static InventoryStoreSelectScreenViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
