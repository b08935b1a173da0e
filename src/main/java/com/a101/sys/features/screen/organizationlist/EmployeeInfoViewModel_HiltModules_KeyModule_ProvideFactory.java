package com.a101.sys.features.screen.organizationlist;

import sb.a_2;

import w6.G7_2;

public final class EmployeeInfoViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static EmployeeInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule, so get() and provide() return the same string; the factory holds no
   * state.
   */
  public static String provide() {
    String key = EmployeeInfoViewModel_HiltModules.KeyModule.provide();
    // Verifies the provided key is not null
    G7_2.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final EmployeeInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
