/*
 * Exposes KeyModule's class-name key through Dagger's Factory interface. get() and the static
 * provide() return the same string, and create() always returns one shared instance.
 */
package com.a101.sys.features.screen.refund;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static RefundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = RefundViewModel_HiltModules.KeyModule.provide();
    // Throws if KeyModule ever returns null, so callers never receive a null key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded, so each create() call returns this object.
     */
    private static final RefundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefundViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static RefundViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
