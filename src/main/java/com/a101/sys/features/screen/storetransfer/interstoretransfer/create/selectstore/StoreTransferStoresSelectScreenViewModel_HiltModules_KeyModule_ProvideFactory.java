/*
 * Supplies the StoreTransferStoresSelectScreenViewModel key string to Dagger. get() and provide()
 * both return KeyModule.provide() after a null check, and create() hands back a single shared
 * factory.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create.selectstore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreTransferStoresSelectScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static StoreTransferStoresSelectScreenViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = StoreTransferStoresSelectScreenViewModel_HiltModules.KeyModule.provide();
    // Would throw NullPointerException on a null key, but because the source is a string literal
    // this check always passes.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final StoreTransferStoresSelectScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreTransferStoresSelectScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static StoreTransferStoresSelectScreenViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
