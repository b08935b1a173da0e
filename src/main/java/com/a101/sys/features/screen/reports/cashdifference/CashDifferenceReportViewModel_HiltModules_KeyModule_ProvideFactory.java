/*
 * Exposes the CashDifferenceReportViewModel key string through Dagger's Factory interface. get and
 * the static provide both read KeyModule.provide and pass the result to
 * Preconditions.checkNotNullFromProvides, which throws if it is null. The factory holds no state,
 * so create returns the one shared instance from InstanceHolder.
 */
package com.a101.sys.features.screen.reports.cashdifference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashDifferenceReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static CashDifferenceReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = CashDifferenceReportViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holding INSTANCE in a nested class means it is created only when getInstance first runs, under
   * Java's class initialization rules.
   */
  public static final class InstanceHolder {
    private static final CashDifferenceReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashDifferenceReportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CashDifferenceReportViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
