/*
 * Supplies the StoreTransferProductSearchViewModel key string to Dagger. Both get() and the static
 * provide() read KeyModule.provide(), check that it is not null and return it, while create()
 * hands back one shared factory held in InstanceHolder.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.productsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreTransferProductSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static StoreTransferProductSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = StoreTransferProductSearchViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so the JVM builds it once and every create()
     * call returns this same object.
     */
    private static final StoreTransferProductSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreTransferProductSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static StoreTransferProductSearchViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
