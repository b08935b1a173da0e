package com.a101.sys.features.screen.bstracking.main;

import sb.a_2;

import w6.G7_2;

public final class BSTrackingMainViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every caller gets the same instance, because the factory holds no state.
   */
  public static BSTrackingMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = BSTrackingMainViewModel_HiltModules.KeyModule.provide();
    G7_2.b(key);
    return key;
  }

  /**
   * INSTANCE is created only when the holder class first initialises, and the JVM runs that
   * initialisation once even under concurrent calls.
   */
  public static final class InstanceHolder {
    private static final BSTrackingMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BSTrackingMainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BSTrackingMainViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
