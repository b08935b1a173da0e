/*
 * Groups two nested holders for ContinuallyInventoryViewModel: BindsModule declares binds,
 * exposing the view model as a plain ViewModel, and KeyModule returns the view model's fully
 * qualified class name as a String key.
 */
package com.a101.sys.features.screen.reports.inventory.continually;

import androidx.lifecycle.ViewModel;

public final class ContinuallyInventoryViewModel_HiltModules {
  private ContinuallyInventoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContinuallyInventoryViewModel vm);
  }

  public final static class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.reports.inventory.continually.ContinuallyInventoryViewModel";
    }
  }
}
