package com.a101.sys.features.screen.productcheck.waiting.list;

import sb.a_2;

import w6.G7_2;

public final class ProductCheckListDetailViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the lazily created shared instance; InstanceHolder loads on the first call.
   */
  public static ProductCheckListDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Runs the key through G7_2.b, then returns that reference unchanged.
   */
  public static String provide() {
    String key = ProductCheckListDetailViewModel_HiltModules.KeyModule.provide();
    G7_2.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ProductCheckListDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductCheckListDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
