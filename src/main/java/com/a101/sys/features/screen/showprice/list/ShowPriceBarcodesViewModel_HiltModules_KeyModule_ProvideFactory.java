package com.a101.sys.features.screen.showprice.list;

import sb.a_2;

import w6.G7_2;

public final class ShowPriceBarcodesViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the single shared instance, which is built lazily by the holder on first use.
   */
  public static ShowPriceBarcodesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ShowPriceBarcodesViewModel_HiltModules.KeyModule.provide();
    G7_2.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ShowPriceBarcodesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowPriceBarcodesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
