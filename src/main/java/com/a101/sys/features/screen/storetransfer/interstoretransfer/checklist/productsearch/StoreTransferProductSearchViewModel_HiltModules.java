/*
 * Holds the Hilt bindings for StoreTransferProductSearchViewModel: BindsModule exposes it as a
 * ViewModel, and KeyModule supplies its lookup key.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.productsearch;

import androidx.lifecycle.ViewModel;

public final class StoreTransferProductSearchViewModel_HiltModules {
  private StoreTransferProductSearchViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(StoreTransferProductSearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // The literal spells out the ViewModel's fully qualified class name and does not change by
      // itself if the class is moved or renamed.
      return "com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.productsearch.StoreTransferProductSearchViewModel";
    }
  }
}
