/*
 * Groups two module parts for CombinedInventoryCumulativeViewModel: KeyModule returns its
 * qualified class name as a string key, and BindsModule binds the view model to the ViewModel
 * type.
 */
package com.a101.sys.features.screen.reports.cumulative.combined;

import androidx.lifecycle.ViewModel;

public final class CombinedInventoryCumulativeViewModel_HiltModules {
  private CombinedInventoryCumulativeViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned text is the view model's package followed by its class name.
     */
    public static String provide() {
      return "com.a101.sys.features.screen.reports.cumulative.combined.CombinedInventoryCumulativeViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CombinedInventoryCumulativeViewModel vm);
  }
}
