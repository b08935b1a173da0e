/*
 * Exposes the WayBillsViewModel key as a Factory<String>. Both get() and the static provide() read
 * KeyModule.provide(), check it is non-null and return it, while create() returns one shared
 * factory.
 */
package com.a101.sys.features.screen.waybills;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WayBillsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WayBillsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = WayBillsViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException on a null key; the literal above is never null, so this passes.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, so every create() returns this object.
     */
    private static final WayBillsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WayBillsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {  }

    public static WayBillsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
