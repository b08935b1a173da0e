/*
 * Ties ReportsViewModel to the ViewModel type through binds and supplies its string key through
 * KeyModule; every constructor here is private.
 */
package com.a101.sys.features.screen.reports;

import androidx.lifecycle.ViewModel;

public final class ReportsViewModel_HiltModules {
  private ReportsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReportsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key spells out the view model's fully qualified class name.
      return "com.a101.sys.features.screen.reports.ReportsViewModel";
    }
  }
}
