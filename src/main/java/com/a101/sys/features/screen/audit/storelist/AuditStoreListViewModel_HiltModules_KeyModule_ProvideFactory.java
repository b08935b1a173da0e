package com.a101.sys.features.screen.audit.storelist;

import sb.a_2;

import w6.G7_2;

public final class AuditStoreListViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the one shared instance. The holder class delays creating it until first use,
   * and JVM class initialisation makes that thread-safe.
   */
  public static AuditStoreListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The same string comes back on every call, because KeyModule returns a constant.
    String key = AuditStoreListViewModel_HiltModules.KeyModule.provide();
    G7_2.b(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final AuditStoreListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuditStoreListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
