/*
 * Provides the ContinuousInventoryCumulativeViewModel key string through Dagger's Factory
 * interface. get and the static provide both fetch KeyModule.provide and run it through
 * Preconditions.checkNotNullFromProvides, which throws if the key is null. The factory has no
 * state, so create always returns the one instance kept in InstanceHolder.
 */
package com.a101.sys.features.screen.reports.cumulative.continuous;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContinuousInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static ContinuousInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = ContinuousInventoryCumulativeViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Putting INSTANCE in a nested class delays its creation until getInstance first runs, under
   * Java's class initialization rules.
   */
  public static final class InstanceHolder {
    private static final ContinuousInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContinuousInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ContinuousInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
