/*
 * Holds the Hilt bindings for StoreTransferStoresSelectScreenViewModel: BindsModule exposes it as
 * a ViewModel, and KeyModule supplies its lookup key.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create.selectstore;

import androidx.lifecycle.ViewModel;

public final class StoreTransferStoresSelectScreenViewModel_HiltModules {
  private StoreTransferStoresSelectScreenViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(StoreTransferStoresSelectScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // A literal copy of the ViewModel's fully qualified class name. It does not follow the class
      // if the class is moved or renamed.
      return "com.a101.sys.features.screen.storetransfer.interstoretransfer.create.selectstore.StoreTransferStoresSelectScreenViewModel";
    }
  }
}
