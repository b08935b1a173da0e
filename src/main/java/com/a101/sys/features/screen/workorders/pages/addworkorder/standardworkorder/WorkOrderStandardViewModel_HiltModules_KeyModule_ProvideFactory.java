/*
 * Serves WorkOrderStandardViewModel's key string as a Factory<String>. get() delegates to the
 * static provide(), which fetches the key from KeyModule and rejects null. create() returns the
 * one instance stored in InstanceHolder rather than a new factory.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder.standardworkorder;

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
    // A null key throws at this point instead of propagating to whoever uses the key.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first load of InstanceHolder via create(); the JVM's class initialization
     * makes this lazy and thread-safe.
     */
    private static final WorkOrderStandardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkOrderStandardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WorkOrderStandardViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
