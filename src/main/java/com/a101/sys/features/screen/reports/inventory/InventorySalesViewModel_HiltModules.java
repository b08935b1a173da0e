/*
 * Holds the inventory sales view model's two bindings: BindsModule exposes it as a ViewModel, and
 * KeyModule gives its string key.
 */
package com.a101.sys.features.screen.reports.inventory;

import androidx.lifecycle.ViewModel;

public final class InventorySalesViewModel_HiltModules {
  private InventorySalesViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(InventorySalesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // Must stay equal to the view model's qualified class name when that class is renamed or
      // moved.
      return "com.a101.sys.features.screen.reports.inventory.InventorySalesViewModel";
    }
  }
}
