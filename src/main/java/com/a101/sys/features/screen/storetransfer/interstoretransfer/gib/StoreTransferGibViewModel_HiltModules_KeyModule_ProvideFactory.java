/*
 * Supplies the StoreTransferGibViewModel key string through one shared factory object. Both get
 * and the static provide read KeyModule.provide and reject a null result before returning it.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.gib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreTransferGibViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static StoreTransferGibViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes the holder class once, on first access, so every call returns the same
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = StoreTransferGibViewModel_HiltModules.KeyModule.provide();
    // null check on the provided key
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final StoreTransferGibViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreTransferGibViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static StoreTransferGibViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
