/*
 * Serves the energy monitoring view model key through a Dagger factory. get delegates to the
 * static provide, which fetches KeyModule.provide and rejects null before returning it. The class
 * has no fields, so create always returns the single shared instance from InstanceHolder.
 */
package com.a101.sys.features.screen.reports.energymonitoring;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnergyMonitoringReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static EnergyMonitoringReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = EnergyMonitoringReportViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final EnergyMonitoringReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnergyMonitoringReportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static EnergyMonitoringReportViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
