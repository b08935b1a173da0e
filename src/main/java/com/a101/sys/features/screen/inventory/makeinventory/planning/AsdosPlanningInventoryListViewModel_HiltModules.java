/*
 * Two nested, non-instantiable classes: KeyModule returns the planning view model's fully
 * qualified class name as a string key, and BindsModule declares an abstract method typing
 * AsdosPlanningInventoryListViewModel as a ViewModel.
 */
package com.a101.sys.features.screen.inventory.makeinventory.planning;

import androidx.lifecycle.ViewModel;

public final class AsdosPlanningInventoryListViewModel_HiltModules {
  private AsdosPlanningInventoryListViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.inventory.makeinventory.planning.AsdosPlanningInventoryListViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AsdosPlanningInventoryListViewModel vm);
  }
}
