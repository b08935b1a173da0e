/*
 * Exposes the WorkOrderDetailViewModel key string as a Factory. get() delegates to provide(),
 * which reads KeyModule.provide() and null-checks it, and create() always returns the same
 * instance.
 */
package com.a101.sys.features.screen.workorders.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = WorkOrderDetailViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder first loads, on the first create() call; since the factory has no
     * state, one instance serves all callers.
     */
    private static final WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
