/*
 * Declares the Hilt modules for StoreTransferViewModel. KeyModule returns the class's fully
 * qualified name as a string key, and BindsModule's abstract binds() exposes the concrete
 * ViewModel as the base ViewModel type.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer;

import androidx.lifecycle.ViewModel;

public final class StoreTransferViewModel_HiltModules {
  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {

      return "com.a101.sys.features.screen.storetransfer.interstoretransfer.StoreTransferViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StoreTransferViewModel vm);
  }

  private StoreTransferViewModel_HiltModules() {
  }
}
