/*
 * Supplies MonthlyBreadTurnoverViewModel's key string through Dagger's Factory interface. One
 * stateless instance, kept in InstanceHolder, is returned by every create() call. get() forwards
 * to provide(), which reads the KeyModule string, null-checks it and returns it.
 */
package com.a101.sys.features.screen.monthlyreports.bread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthlyBreadTurnoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static MonthlyBreadTurnoverViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  /**
   * Hands the KeyModule string to Preconditions.checkNotNullFromProvides, then returns that same string unchanged.
   */
  public static String provide() {
    String key = MonthlyBreadTurnoverViewModel_HiltModules.KeyModule.provide();
    // The literal in KeyModule is never null, so this check does not throw on the current key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Set on first access to InstanceHolder; the JVM runs this initializer only once.
     */
    private static final MonthlyBreadTurnoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MonthlyBreadTurnoverViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MonthlyBreadTurnoverViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
