package com.a101.sys.features.screen.productcheck.approve;

import sb.a_2;

import w6.G7_2;

public final class ProductCheckListApproveViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance, created lazily when InstanceHolder is first loaded.
   */
  public static ProductCheckListApproveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Passes the key to G7_2.b, then returns that same reference.
   */
  public static String provide() {
    String key = ProductCheckListApproveViewModel_HiltModules.KeyModule.provide();
    G7_2.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ProductCheckListApproveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductCheckListApproveViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
