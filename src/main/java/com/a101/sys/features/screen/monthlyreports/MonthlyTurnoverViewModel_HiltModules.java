/*
 * Groups the key and binding modules for MonthlyTurnoverViewModel; the private constructor keeps
 * the outer class from being created.
 */
package com.a101.sys.features.screen.monthlyreports;

import androidx.lifecycle.ViewModel;

public final class MonthlyTurnoverViewModel_HiltModules {
  private MonthlyTurnoverViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Matches the view model's fully qualified class name, so it goes stale if that class is
      // renamed or moved.
      return "com.a101.sys.features.screen.monthlyreports.MonthlyTurnoverViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; it declares MonthlyTurnoverViewModel usable wherever a ViewModel is
     * requested.
     */
    public abstract ViewModel binds(MonthlyTurnoverViewModel vm);
  }
}
