/*
 * Groups two holders for the store QR read view model. BindsModule declares the view model as a
 * ViewModel binding, and KeyModule supplies its class name as a string key.
 */
package com.a101.sys.features.screen.wastage.register.storeqr;

import androidx.lifecycle.ViewModel;

public final class WastageRegisterStoreQrReadViewModel_HiltModules {

  private WastageRegisterStoreQrReadViewModel_HiltModules() {
  }

  public abstract static class BindsModule {

    private BindsModule() {
    }

    public abstract ViewModel binds(WastageRegisterStoreQrReadViewModel vm);
  }

  public static final class KeyModule {

    private KeyModule() {
    }

    public static String provide() {
      // The string is this view model's package plus class name and must follow any rename of
      // either.
      return "com.a101.sys.features.screen.wastage.register.storeqr.WastageRegisterStoreQrReadViewModel";
    }
  }
}
