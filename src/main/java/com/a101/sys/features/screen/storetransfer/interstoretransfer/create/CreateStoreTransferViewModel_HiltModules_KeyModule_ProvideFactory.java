/*
 * Supplies the CreateStoreTransferViewModel key string to Dagger. get() delegates to the static
 * provide(), which reads KeyModule.provide() and passes it through Preconditions.checkNotNull
 * before returning it.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateStoreTransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one instance held by InstanceHolder, which is built when that class is first
   * loaded, instead of allocating a new factory.
   */
  public static CreateStoreTransferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = CreateStoreTransferViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final CreateStoreTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateStoreTransferViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static CreateStoreTransferViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
