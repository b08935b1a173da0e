/*
 * Groups two module parts for PartialInventoryCumulativeViewModel: KeyModule returns its qualified
 * class name as a string key, and BindsModule binds the view model to the ViewModel type.
 */
package com.a101.sys.features.screen.reports.cumulative.partial;

import androidx.lifecycle.ViewModel;

public final class PartialInventoryCumulativeViewModel_HiltModules {
  private PartialInventoryCumulativeViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The literal is the view model's package followed by its class name.
     */
    public static String provide() {
      return "com.a101.sys.features.screen.reports.cumulative.partial.PartialInventoryCumulativeViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PartialInventoryCumulativeViewModel vm);
  }
}
