/*
 * Supplies the StoreSelectViewModel key string as a Factory. create() returns one shared instance
 * from InstanceHolder, and get() goes through provide(), which reads KeyModule.provide() and fails
 * the null check if the key were null.
 */
package com.a101.sys.features.screen.labelcontrol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = StoreSelectViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is initialised, that is on the first create() call,
     * and reused afterwards.
     */
    private static final StoreSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreSelectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static StoreSelectViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
