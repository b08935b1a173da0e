package com.a101.sys.features.screen.storetransfer;

import sb.a_2;

import w6.G7_2;

/**
 * Holds no state, so create() hands out one shared instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreTransferMenuViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static StoreTransferMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = StoreTransferMenuViewModel_HiltModules.KeyModule.provide();
    G7_2.b(s);
    return s;
  }

  // The holder class is initialised on the first create() call. JVM class initialisation makes
  // this lazy and thread-safe.
  public static final class InstanceHolder {
    private static final StoreTransferMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreTransferMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
