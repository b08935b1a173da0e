/*
 * Serves the InventoryApproveViewModel key through a Factory backed by one shared factory object.
 * The create method always returns that same object from InstanceHolder, which the JVM initializes
 * on first use, and get simply delegates to the static provide.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.approve;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryApproveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static InventoryApproveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = InventoryApproveViewModel_HiltModules.KeyModule.provide();
    // Throws a NullPointerException if KeyModule.provide returns null, so a caller never receives
    // a null key.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final InventoryApproveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InventoryApproveViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static InventoryApproveViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
