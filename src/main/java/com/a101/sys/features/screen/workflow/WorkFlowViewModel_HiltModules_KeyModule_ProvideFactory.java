/*
 * Exposes the WorkFlowViewModel key string as a Factory. create() returns one shared instance held
 * by InstanceHolder, and get() and provide() both return the KeyModule string after a non-null
 * check.
 */
package com.a101.sys.features.screen.workflow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static WorkFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = WorkFlowViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which is on the first create() call.
     */
    private static final WorkFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkFlowViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WorkFlowViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
