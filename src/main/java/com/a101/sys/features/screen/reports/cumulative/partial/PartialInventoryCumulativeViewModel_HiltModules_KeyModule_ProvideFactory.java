/*
 * Supplies the PartialInventoryCumulativeViewModel key string as a Dagger Factory. get and the
 * static provide both call KeyModule.provide and check the result with
 * Preconditions.checkNotNullFromProvides, which throws on null. The factory stores nothing, so
 * create returns the shared instance held by InstanceHolder.
 */
package com.a101.sys.features.screen.reports.cumulative.partial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartialInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static PartialInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = PartialInventoryCumulativeViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The nested holder class creates INSTANCE only when getInstance is first called, under Java's
   * class initialization rules.
   */
  public static final class InstanceHolder {
    private static final PartialInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartialInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PartialInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
