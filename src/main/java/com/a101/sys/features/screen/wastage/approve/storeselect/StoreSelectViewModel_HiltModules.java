/*
 * Pairs two nested module classes for StoreSelectViewModel: BindsModule declares it as a ViewModel
 * binding and KeyModule returns its fully qualified class name as the key.
 */
package com.a101.sys.features.screen.wastage.approve.storeselect;

import androidx.lifecycle.ViewModel;

public final class StoreSelectViewModel_HiltModules {
  private StoreSelectViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StoreSelectViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.wastage.approve.storeselect.StoreSelectViewModel";
    }
  }
}
