/*
 * Wraps the EBITDA view model key as a stateless Dagger factory. Both get and the static provide
 * return KeyModule.provide after a null check, and create hands back the single instance kept by
 * InstanceHolder.
 */
package com.a101.sys.features.screen.reports.ebitda;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EbitdaReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static EbitdaReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = EbitdaReportViewModel_HiltModules.KeyModule.provide();
    // This throws if the module ever returns null, so callers never receive a null key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final EbitdaReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EbitdaReportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static EbitdaReportViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
