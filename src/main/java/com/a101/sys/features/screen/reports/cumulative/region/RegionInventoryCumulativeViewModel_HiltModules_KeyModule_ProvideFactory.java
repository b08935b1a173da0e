/*
 * Supplies the region cumulative view model's string key as a Dagger factory. Both get and the
 * static provide read KeyModule.provide and reject a null result, and create always returns one
 * shared instance held by InstanceHolder.
 */
package com.a101.sys.features.screen.reports.cumulative.region;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegionInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static RegionInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = RegionInventoryCumulativeViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * This is created once, when InstanceHolder is first loaded, so every create call returns this
     * same object.
     */
    private static final RegionInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegionInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RegionInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
