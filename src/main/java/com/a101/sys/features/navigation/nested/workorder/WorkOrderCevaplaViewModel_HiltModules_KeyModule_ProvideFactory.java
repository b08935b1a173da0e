/*
 * Supplies the String key from WorkOrderCevaplaViewModel_HiltModules.KeyModule through Dagger's
 * Factory interface. Both get and the static provide return that key after a null check, and
 * create hands out one shared factory instance.
 */
package com.a101.sys.features.navigation.nested.workorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkOrderCevaplaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkOrderCevaplaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = WorkOrderCevaplaViewModel_HiltModules.KeyModule.provide();
    // Fails fast with an exception if the key comes back null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final WorkOrderCevaplaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkOrderCevaplaViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
