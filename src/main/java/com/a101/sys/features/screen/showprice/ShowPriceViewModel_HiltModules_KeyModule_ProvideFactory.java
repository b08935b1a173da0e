package com.a101.sys.features.screen.showprice;

import sb.a_2;

import w6.G7_2;

public final class ShowPriceViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared, stateless instance. get() and provide() return the same key string every
   * time.
   */
  public static ShowPriceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ShowPriceViewModel_HiltModules.KeyModule.provide();
    G7_2.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ShowPriceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowPriceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
