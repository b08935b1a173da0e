/*
 * Holds two nested Hilt module classes for StoreSelectViewModel: BindsModule declares the view
 * model as a ViewModel binding, and KeyModule supplies its fully qualified class name as the
 * string key.
 */
package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.storeselect;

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
      return "com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.storeselect.StoreSelectViewModel";
    }
  }
}
