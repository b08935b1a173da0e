/*
 * Registers StoreFiltersViewModel with Hilt's view model map. BindsModule binds it as a ViewModel,
 * and KeyModule returns the fully qualified class name used as its key.
 */
package com.a101.sys.features.screen.store;

import androidx.lifecycle.ViewModel;

public final class StoreFiltersViewModel_HiltModules {
  private StoreFiltersViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StoreFiltersViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.store.StoreFiltersViewModel";
    }
  }
}
