/*
 * Declares the two module pieces for EnergyMonitoringReportViewModel: BindsModule exposes it as a
 * ViewModel, and KeyModule returns its fully qualified class name for use as its key.
 */
package com.a101.sys.features.screen.reports.energymonitoring;

import androidx.lifecycle.ViewModel;

public final class EnergyMonitoringReportViewModel_HiltModules {
  private EnergyMonitoringReportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EnergyMonitoringReportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.reports.energymonitoring.EnergyMonitoringReportViewModel";
    }
  }
}
