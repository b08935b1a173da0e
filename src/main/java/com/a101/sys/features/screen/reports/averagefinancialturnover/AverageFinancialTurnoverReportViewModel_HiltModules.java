/*
 * Ties AverageFinancialTurnoverReportViewModel to the ViewModel type through binds and supplies
 * its string key through KeyModule; every constructor here is private.
 */
package com.a101.sys.features.screen.reports.averagefinancialturnover;

import androidx.lifecycle.ViewModel;

public final class AverageFinancialTurnoverReportViewModel_HiltModules {
  private AverageFinancialTurnoverReportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AverageFinancialTurnoverReportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key spells out the view model's fully qualified class name.
      return "com.a101.sys.features.screen.reports.averagefinancialturnover.AverageFinancialTurnoverReportViewModel";
    }
  }
}
