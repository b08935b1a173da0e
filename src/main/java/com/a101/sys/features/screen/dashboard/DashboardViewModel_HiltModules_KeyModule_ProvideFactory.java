/*
 * Returns the DashboardViewModel key string through the Factory interface. get() delegates to the
 * static provide(), which reads KeyModule.provide() and passes it through
 * Preconditions.checkNotNullFromProvides, so a null never leaves this class. The factory holds no
 * fields, so create() always returns the one instance held in InstanceHolder.
 */
package com.a101.sys.features.screen.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = DashboardViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final DashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DashboardViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
