/*
 * Holds the two Hilt module shells for StoreTransferMenuViewModel: BindsModule binds it as a
 * ViewModel through an abstract method, and KeyModule returns its fully qualified class name as a
 * key string.
 */
package com.a101.sys.features.screen.storetransfer;

import androidx.lifecycle.ViewModel;

public final class StoreTransferMenuViewModel_HiltModules {
  private StoreTransferMenuViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StoreTransferMenuViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.storetransfer.StoreTransferMenuViewModel";
    }
  }
}
