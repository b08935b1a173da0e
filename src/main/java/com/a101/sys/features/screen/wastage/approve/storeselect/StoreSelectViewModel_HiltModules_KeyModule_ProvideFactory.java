/*
 * Exposes StoreSelectViewModel's key string as a Factory; get and provide both read
 * KeyModule.provide, and create returns the shared instance held by InstanceHolder, built when
 * that holder class is first loaded.
 */
package com.a101.sys.features.screen.wastage.approve.storeselect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static StoreSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = StoreSelectViewModel_HiltModules.KeyModule.provide();
    // Fails with an exception on a null key instead of passing null to the caller.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final StoreSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreSelectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static StoreSelectViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
