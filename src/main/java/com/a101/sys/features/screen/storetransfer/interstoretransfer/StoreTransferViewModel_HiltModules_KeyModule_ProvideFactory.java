/*
 * Wraps KeyModule.provide() as a Dagger Factory of String that returns the StoreTransferViewModel
 * key. All callers of create() share one stateless instance.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreTransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreTransferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = StoreTransferViewModel_HiltModules.KeyModule.provide();
    // Throws instead of passing a null key on. KeyModule returns a fixed literal, so this check
    // does not fire.
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * The holder class creates the single instance only when create() first reads INSTANCE, and it
   * creates it once.
   */
  public static final class InstanceHolder {
    private static final StoreTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreTransferViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
