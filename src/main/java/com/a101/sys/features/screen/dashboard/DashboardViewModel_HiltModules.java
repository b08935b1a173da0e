/*
 * Ties DashboardViewModel to the ViewModel type through the abstract binds method, and KeyModule
 * supplies the view model's fully qualified class name as its string key.
 */
package com.a101.sys.features.screen.dashboard;

import androidx.lifecycle.ViewModel;

public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DashboardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.dashboard.DashboardViewModel";
    }
  }
}
