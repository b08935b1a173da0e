/*
 * Exposes the StoreSelectViewModel key string as a Dagger factory: get() and the static provide()
 * both delegate to KeyModule.provide(), and create() returns one shared instance.
 */
package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.storeselect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static StoreSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = StoreSelectViewModel_HiltModules.KeyModule.provide();
    // Throws if the key method returned null, so a null never enters the graph.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is built only when create() first touches this holder, by class-initialization rules.
   */
  public static final class InstanceHolder {
    private static final StoreSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreSelectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
