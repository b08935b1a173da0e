/*
 * Exposes the stock-day view model key as a Factory<String>. get and the static provide both
 * return KeyModule's string after a null check. create always hands back the same shared factory
 * object.
 */
package com.a101.sys.features.screen.reports.stockday;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockDayReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StockDayReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = StockDayReportViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is built only when this holder class is first initialized, on the first create call,
   * and JVM class initialization creates it once even across threads.
   */
  public static final class InstanceHolder {
    private static final StockDayReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockDayReportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static StockDayReportViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
