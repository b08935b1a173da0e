/*
 * Connects StoreViewModel to Hilt's view model map. BindsModule declares it as a ViewModel, and
 * KeyModule returns its fully qualified class name as the key.
 */
package com.a101.sys.features.screen.store;

import androidx.lifecycle.ViewModel;

public final class StoreViewModel_HiltModules {
  private StoreViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StoreViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.store.StoreViewModel";
    }
  }
}
