/*
 * Two nested, non-instantiable classes: KeyModule returns the register view model's fully
 * qualified class name as a key, and BindsModule declares an abstract method typing
 * AsdosInventoryRegisterViewModel as a ViewModel.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register;

import androidx.lifecycle.ViewModel;

public final class AsdosInventoryRegisterViewModel_HiltModules {
  private AsdosInventoryRegisterViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.inventory.makeinventory.register.AsdosInventoryRegisterViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AsdosInventoryRegisterViewModel vm);
  }
}
