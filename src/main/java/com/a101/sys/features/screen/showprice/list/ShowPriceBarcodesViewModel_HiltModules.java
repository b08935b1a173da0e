/*
 * Groups the Hilt binding and key for ShowPriceBarcodesViewModel: BindsModule maps it to the
 * ViewModel type, and KeyModule returns its fully qualified class name as the key string.
 */
package com.a101.sys.features.screen.showprice.list;

import androidx.lifecycle.ViewModel;

public final class ShowPriceBarcodesViewModel_HiltModules {
  private ShowPriceBarcodesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ShowPriceBarcodesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.showprice.list.ShowPriceBarcodesViewModel";
    }
  }
}
