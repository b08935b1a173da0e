package com.a101.sys.features.screen.order.guide;

import sb.a_2;

import w6.G7_2;

public final class OrderGuideViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static OrderGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key comes from KeyModule, so changing the string there changes what get() returns.
   */
  public static String provide() {
    String key = OrderGuideViewModel_HiltModules.KeyModule.provide();
    // Verifies the provided key is not null
    G7_2.b(key);
    return key;
  }

  /**
   * Single shared factory, created on first use of create().
   */
  public static final class InstanceHolder {
    private static final OrderGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderGuideViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
