/*
 * Groups the Hilt modules for PowerBiReportViewModel: BindsModule exposes it as a ViewModel and
 * KeyModule supplies its string key.
 */
package com.a101.sys.features.screen.reports.powerbi;

import androidx.lifecycle.ViewModel;

public final class PowerBiReportViewModel_HiltModules {
  private PowerBiReportViewModel_HiltModules() {
  }

  /**
   * Binds PowerBiReportViewModel as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PowerBiReportViewModel vm);
  }

  /**
   * Provides the Hilt key of the ViewModel.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name, which ties the binding to that
      // class.
      return "com.a101.sys.features.screen.reports.powerbi.PowerBiReportViewModel";
    }
  }
}
