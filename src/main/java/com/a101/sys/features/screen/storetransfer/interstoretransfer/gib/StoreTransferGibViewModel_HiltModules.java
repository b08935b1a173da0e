/*
 * Holds two nested modules for StoreTransferGibViewModel: KeyModule returns the class's fully
 * qualified name as a string key, and BindsModule declares that view model as a ViewModel binding.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.gib;

import androidx.lifecycle.ViewModel;

public final class StoreTransferGibViewModel_HiltModules {
  private StoreTransferGibViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.storetransfer.interstoretransfer.gib.StoreTransferGibViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        StoreTransferGibViewModel vm);
  }
}
