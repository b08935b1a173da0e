/*
 * Exposes the planning view model's string key as a Factory. Both get() and the static provide()
 * return KeyModule.provide() after a not-null check, and create() always hands back the single
 * instance kept in InstanceHolder.
 */
package com.a101.sys.features.screen.inventory.makeinventory.planning;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AsdosPlanningInventoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static AsdosPlanningInventoryListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = AsdosPlanningInventoryListViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded on the first create() call; the JVM's class
     * initialization makes this lazy and runs it only once.
     */
    private static final AsdosPlanningInventoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AsdosPlanningInventoryListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AsdosPlanningInventoryListViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
