/*
 * Serves the WorkOrdersViewModel key string through the Factory interface, with create() returning
 * one shared instance instead of constructing a new factory.
 */
package com.a101.sys.features.screen.workorders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static WorkOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // get() and provide() yield the same string, the one KeyModule.provide() returns, after Preconditions.checkNotNullFromProvides
    // runs on it.
    String key = WorkOrdersViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is loaded, which is the first create() call. The factory
     * holds no state, so one instance can be shared by all callers.
     */
    private static final WorkOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkOrdersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WorkOrdersViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
