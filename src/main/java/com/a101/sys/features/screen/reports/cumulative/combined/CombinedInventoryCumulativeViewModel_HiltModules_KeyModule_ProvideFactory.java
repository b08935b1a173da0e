/*
 * Supplies the CombinedInventoryCumulativeViewModel key string as a Dagger Factory. Both get and
 * the static provide call KeyModule.provide, then Preconditions.checkNotNullFromProvides, which
 * throws on a null key. Since the factory keeps no fields, create hands back the single instance
 * stored in InstanceHolder.
 */
package com.a101.sys.features.screen.reports.cumulative.combined;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CombinedInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static CombinedInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = CombinedInventoryCumulativeViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE lives in a nested class so that it is built lazily, when getInstance first touches
   * InstanceHolder.
   */
  public static final class InstanceHolder {
    private static final CombinedInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CombinedInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CombinedInventoryCumulativeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
