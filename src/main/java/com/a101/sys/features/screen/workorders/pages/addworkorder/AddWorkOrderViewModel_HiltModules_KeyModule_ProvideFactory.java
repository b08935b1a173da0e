/*
 * Exposes AddWorkOrderViewModel's key string through Factory<String>. Both get() and the static
 * provide() read it from KeyModule and null-check it. create() hands back the single shared
 * instance kept in InstanceHolder.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = AddWorkOrderViewModel_HiltModules.KeyModule.provide();
    // Throws if KeyModule returns null, so the failure surfaces where the key is produced.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this once, lazily and thread-safely, when InstanceHolder is first loaded
     * through create().
     */
    private static final AddWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AddWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
