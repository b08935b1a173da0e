/*
 * Serves the PowerBiReportViewModel key to Dagger through a stateless Factory. Both get() and the
 * static provide() read KeyModule.provide() and pass the value through checkNotNullFromProvides,
 * which throws on null rather than returning it. create() hands back the single INSTANCE from the
 * InstanceHolder nested class, which is initialised only when first touched.
 */
package com.a101.sys.features.screen.reports.powerbi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the Hilt key of PowerBiReportViewModel.
 */
public final class PowerBiReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static PowerBiReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = PowerBiReportViewModel_HiltModules.KeyModule.provide();
    // Ensures the provided key is not null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final PowerBiReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PowerBiReportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PowerBiReportViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
