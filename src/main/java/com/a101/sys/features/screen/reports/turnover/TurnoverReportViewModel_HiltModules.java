/*
 * Declares the binding and key holders for the turnover view model. BindsModule exposes it as a
 * ViewModel, and KeyModule returns its fully qualified class name as the string key.
 */
package com.a101.sys.features.screen.reports.turnover;

import androidx.lifecycle.ViewModel;

public final class TurnoverReportViewModel_HiltModules {
  private TurnoverReportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TurnoverReportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.reports.turnover.TurnoverReportViewModel";
    }
  }
}
