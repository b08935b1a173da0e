/*
 * Groups two nested holders for CumulativeInventoryViewModel: BindsModule declares binds, exposing
 * the view model as a plain ViewModel, and KeyModule returns the view model's fully qualified
 * class name as a String key.
 */
package com.a101.sys.features.screen.reports.inventory.cumulative;

import androidx.lifecycle.ViewModel;

public final class CumulativeInventoryViewModel_HiltModules {
  private CumulativeInventoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CumulativeInventoryViewModel vm);
  }

  public final static class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.reports.inventory.cumulative.CumulativeInventoryViewModel";
    }
  }
}
