/*
 * Holds two nested classes with private constructors: BindsModule declares an abstract method
 * typing AsdosMakingInventoryLandingViewModel as a ViewModel, and KeyModule returns that class's
 * fully qualified name as a string key.
 */
package com.a101.sys.features.screen.inventory.makeinventory.landing;

import androidx.lifecycle.ViewModel;

public final class AsdosMakingInventoryLandingViewModel_HiltModules {
  private AsdosMakingInventoryLandingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AsdosMakingInventoryLandingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.inventory.makeinventory.landing.AsdosMakingInventoryLandingViewModel";
    }
  }
}
