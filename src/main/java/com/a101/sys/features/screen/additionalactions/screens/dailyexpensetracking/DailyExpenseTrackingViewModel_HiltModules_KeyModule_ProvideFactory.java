/*
 * Exposes KeyModule.provide() as a Dagger Factory of String carrying the
 * DailyExpenseTrackingViewModel key. The methods get() and provide() both reach the same static
 * call, and create() returns one shared, stateless instance held in InstanceHolder.
 */
package com.a101.sys.features.screen.additionalactions.screens.dailyexpensetracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyExpenseTrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailyExpenseTrackingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String s = DailyExpenseTrackingViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the module returns null, so callers never receive a null key.
    Preconditions.checkNotNull(s);
    return s;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, by the JVM's lazy class initialization, so no
     * locking is needed.
     */
    private static final DailyExpenseTrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyExpenseTrackingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static DailyExpenseTrackingViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
