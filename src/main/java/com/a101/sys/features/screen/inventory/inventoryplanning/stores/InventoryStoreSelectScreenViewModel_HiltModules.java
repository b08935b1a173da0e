/*
 * Holds two nested classes with private constructors: BindsModule declares an abstract method
 * typing InventoryStoreSelectScreenViewModel as a ViewModel, and KeyModule returns that class's
 * fully qualified name as a string key.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.stores;

import androidx.lifecycle.ViewModel;

public final class InventoryStoreSelectScreenViewModel_HiltModules {
  private InventoryStoreSelectScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InventoryStoreSelectScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.inventory.inventoryplanning.stores.InventoryStoreSelectScreenViewModel";
    }
  }
}
