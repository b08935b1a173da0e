/*
 * Serves the InventoryPlanDetailScreen key string as a Dagger Factory: both get() and the static
 * provide() read KeyModule.provide() and pass it through checkNotNullFromProvides before returning
 * it.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.plan.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InventoryPlanDetailScreen_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InventoryPlanDetailScreen_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = InventoryPlanDetailScreen_HiltModules.KeyModule.provide();
    // Cannot fail here, since KeyModule.provide() returns a string literal.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Lazily holds the one instance that create() hands out.
   */
  public static final class InstanceHolder {
    private static final InventoryPlanDetailScreen_HiltModules_KeyModule_ProvideFactory INSTANCE = new InventoryPlanDetailScreen_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static InventoryPlanDetailScreen_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
