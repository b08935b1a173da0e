/*
 * Holds two nested module classes for the QR read view model: BindsModule declares it as a
 * ViewModel binding, and KeyModule supplies its fully qualified class name as a string key.
 */
package com.a101.sys.features.screen.wastage.approve.storeqr;

import androidx.lifecycle.ViewModel;

public final class WastageStoreQrReadViewModel_HiltModules {
  private WastageStoreQrReadViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WastageStoreQrReadViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.wastage.approve.storeqr.WastageStoreQrReadViewModel";
    }
  }
}
