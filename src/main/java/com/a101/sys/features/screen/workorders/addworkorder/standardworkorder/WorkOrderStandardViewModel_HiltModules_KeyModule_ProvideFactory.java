/*
 * Supplies the WorkOrderStandardViewModel key string as a Factory. Both get() and the static
 * provide() read KeyModule.provide() and reject a null result, and create() hands out one shared
 * factory instance.
 */
package com.a101.sys.features.screen.workorders.addworkorder.standardworkorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkOrderStandardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkOrderStandardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = WorkOrderStandardViewModel_HiltModules.KeyModule.provide();
    // Throws a NullPointerException if the key method returns null, so null is never passed to
    // whoever injects the key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final WorkOrderStandardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkOrderStandardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WorkOrderStandardViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
