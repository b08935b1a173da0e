/*
 * Wraps ShowPriceViewModel's key string in a Dagger factory. get() and the static provide() it
 * calls fetch the name from KeyModule and null-check it, while create() returns one shared
 * instance.
 */
package com.a101.sys.features.screen.showprice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowPriceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static ShowPriceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ShowPriceViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder idiom: INSTANCE is built on the first call to create().
   */
  public static final class InstanceHolder {
    private static final ShowPriceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowPriceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
