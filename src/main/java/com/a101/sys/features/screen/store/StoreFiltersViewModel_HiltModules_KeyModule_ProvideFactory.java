/*
 * Provides the StoreFiltersViewModel key string through the Factory interface. get() and provide()
 * both read KeyModule.provide() and reject null. create() reuses one instance that InstanceHolder
 * creates on first access.
 */
package com.a101.sys.features.screen.store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static StoreFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = StoreFiltersViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException for a null key. The literal from KeyModule always passes.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final StoreFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreFiltersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static StoreFiltersViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
