/*
 * Wraps ShowPriceBarcodesViewModel's key string in a Dagger factory. get() calls the static
 * provide(), which reads the name from KeyModule and rejects null, and create() always returns the
 * same holder instance.
 */
package com.a101.sys.features.screen.showprice.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowPriceBarcodesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static ShowPriceBarcodesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ShowPriceBarcodesViewModel_HiltModules.KeyModule.provide();
    // Throws at injection time if the key came back null, rather than letting a null key reach the
    // graph.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ShowPriceBarcodesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowPriceBarcodesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
