package com.a101.sys.features.screen.bstracking.main.list;

import sb.a_2;

import w6.G7_2;

public final class BSTrackingMainUserListViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * One shared stateless instance is returned for every call.
   */
  public static BSTrackingMainUserListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = BSTrackingMainUserListViewModel_HiltModules.KeyModule.provide();
    G7_2.b(key);
    return key;
  }

  /**
   * The JVM initialises the holder once, on first use, even under concurrent calls.
   */
  public static final class InstanceHolder {
    private static final BSTrackingMainUserListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BSTrackingMainUserListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BSTrackingMainUserListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
