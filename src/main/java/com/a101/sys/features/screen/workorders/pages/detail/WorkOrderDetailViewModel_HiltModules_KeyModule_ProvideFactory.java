/*
 * Provides WorkOrderDetailViewModel's key string as a Factory<String>. get() and the static
 * provide() both take the key from KeyModule and null-check it before returning it. create()
 * always yields the single instance held by InstanceHolder.
 */
package com.a101.sys.features.screen.workorders.pages.detail;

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
    // Throws when the key is null, so the error appears where the key is produced rather than
    // later.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded by create(); class initialization makes
     * this both lazy and thread-safe.
     */
    private static final WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WorkOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
