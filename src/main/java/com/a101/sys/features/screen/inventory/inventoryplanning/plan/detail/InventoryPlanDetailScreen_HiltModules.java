/*
 * Holds two nested classes with private constructors: BindsModule declares an abstract method
 * typing InventoryPlanDetailScreen as a ViewModel, and KeyModule returns that class's fully
 * qualified name as its string key.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.plan.detail;

import androidx.lifecycle.ViewModel;

public final class InventoryPlanDetailScreen_HiltModules {
  private InventoryPlanDetailScreen_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InventoryPlanDetailScreen vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.inventory.inventoryplanning.plan.detail.InventoryPlanDetailScreen";
    }
  }
}
