/*
 * Binds InventoryApproveViewModel as a ViewModel and supplies its string key, which is the fully
 * qualified class name, package included. The private constructors stop any holder from being
 * created or subclassed from outside.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.approve;

import androidx.lifecycle.ViewModel;

public final class InventoryApproveViewModel_HiltModules {
  private InventoryApproveViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InventoryApproveViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.inventory.inventoryplanning.approve.InventoryApproveViewModel";
    }
  }
}
