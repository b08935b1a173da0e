/*
 * Wraps KeyModule's key string as a Factory<String>. get() and the static provide() both return
 * the key after a null check, and create() always returns the one shared instance held in
 * InstanceHolder.
 */
package com.a101.sys.features.screen.workorders.before;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkOrderBeforeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkOrderBeforeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = WorkOrderBeforeViewModel_HiltModules.KeyModule.provide();
    // A null key throws here, so a bad key fails as soon as it is provided.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded by the first create() call; class loading
     * makes this lazy and thread-safe.
     */
    private static final WorkOrderBeforeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkOrderBeforeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WorkOrderBeforeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
