/*
 * Binds InventoryMainViewModel as a ViewModel and supplies its string key, which is the fully
 * qualified class name. The private constructors stop any holder from being created or subclassed
 * from outside.
 */
package com.a101.sys.features.screen.inventory;

import androidx.lifecycle.ViewModel;

public final class InventoryMainViewModel_HiltModules {
  private InventoryMainViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InventoryMainViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.inventory.InventoryMainViewModel";
    }
  }
}
