/*
 * Collects the two modules for MonthlyBreadTurnoverViewModel: KeyModule names it by a string, and
 * BindsModule exposes it as a ViewModel. Neither the outer class nor KeyModule can be
 * instantiated.
 */
package com.a101.sys.features.screen.monthlyreports.bread;

import androidx.lifecycle.ViewModel;

public final class MonthlyBreadTurnoverViewModel_HiltModules {
  private MonthlyBreadTurnoverViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals the view model's fully qualified name, bread subpackage included, so it goes stale
      // if the class moves.
      return "com.a101.sys.features.screen.monthlyreports.bread.MonthlyBreadTurnoverViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A declaration only; there is no body to run.
     */
    public abstract ViewModel binds(MonthlyBreadTurnoverViewModel vm);
  }
}
