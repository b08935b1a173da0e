/*
 * Pairs two nested holders for the stock-day view model. BindsModule declares a method that types
 * the view model as a plain ViewModel. KeyModule returns that view model's fully qualified class
 * name as its string key.
 */
package com.a101.sys.features.screen.reports.stockday;

import androidx.lifecycle.ViewModel;

public final class StockDayReportViewModel_HiltModules {
  private StockDayReportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StockDayReportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.reports.stockday.StockDayReportViewModel";
    }
  }
}
