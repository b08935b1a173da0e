package com.a101.sys.features.screen.reports;

import sb.a_2;

import w6.G7_2;

public final class ReportsViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static ReportsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = ReportsViewModel_HiltModules.KeyModule.provide();
    G7_2.b(key);
    return key;
  }

  /**
   * The holder delays creating the single factory until create() first runs, relying on JVM class
   * initialization to do it once.
   */
  public static final class InstanceHolder {
    private static final ReportsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ReportsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
