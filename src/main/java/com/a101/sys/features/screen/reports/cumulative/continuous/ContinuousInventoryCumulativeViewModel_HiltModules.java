/*
 * Groups two module parts for ContinuousInventoryCumulativeViewModel: KeyModule gives its
 * qualified class name as a string key, and BindsModule maps the view model onto the ViewModel
 * type.
 */
package com.a101.sys.features.screen.reports.cumulative.continuous;

import androidx.lifecycle.ViewModel;

public final class ContinuousInventoryCumulativeViewModel_HiltModules {
  private ContinuousInventoryCumulativeViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The string is the view model's package plus its simple class name.
     */
    public static String provide() {
      return "com.a101.sys.features.screen.reports.cumulative.continuous.ContinuousInventoryCumulativeViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContinuousInventoryCumulativeViewModel vm);
  }
}
