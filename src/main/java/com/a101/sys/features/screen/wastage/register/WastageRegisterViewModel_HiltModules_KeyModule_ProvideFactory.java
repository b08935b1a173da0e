/*
 * Serves WastageRegisterViewModel's key as a Factory: get delegates to provide, which reads
 * KeyModule.provide, and create returns the same shared instance held in InstanceHolder, created
 * when that class first loads.
 */
package com.a101.sys.features.screen.wastage.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WastageRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static WastageRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = WastageRegisterViewModel_HiltModules.KeyModule.provide();
    // Throws rather than returning null if the key is ever null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final WastageRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WastageRegisterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WastageRegisterViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
