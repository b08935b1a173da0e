/*
 * Groups two module parts for CashDifferenceReportViewModel: KeyModule supplies the class's
 * qualified name as a string key, and BindsModule maps the view model to the ViewModel type.
 */
package com.a101.sys.features.screen.reports.cashdifference;

import androidx.lifecycle.ViewModel;

public final class CashDifferenceReportViewModel_HiltModules {
  private CashDifferenceReportViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The literal spells out the view model's package and class name.
     */
    public static String provide() {
      return "com.a101.sys.features.screen.reports.cashdifference.CashDifferenceReportViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CashDifferenceReportViewModel vm);
  }
}
