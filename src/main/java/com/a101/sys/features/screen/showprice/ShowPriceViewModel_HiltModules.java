/*
 * Groups the Hilt binding and key for ShowPriceViewModel: BindsModule maps it to the ViewModel
 * type, and KeyModule returns its fully qualified class name as the map key string.
 */
package com.a101.sys.features.screen.showprice;

import androidx.lifecycle.ViewModel;

public final class ShowPriceViewModel_HiltModules {
  private ShowPriceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ShowPriceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.showprice.ShowPriceViewModel";
    }
  }
}
