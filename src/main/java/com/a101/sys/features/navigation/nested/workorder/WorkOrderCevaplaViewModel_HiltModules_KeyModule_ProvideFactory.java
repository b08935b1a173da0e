package com.a101.sys.features.navigation.nested.workorder;

import checks.NonNullChecks;

import inject.Provider;

public final class WorkOrderCevaplaViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkOrderCevaplaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = WorkOrderCevaplaViewModel_HiltModules.KeyModule.provide();
    NonNullChecks.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final WorkOrderCevaplaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkOrderCevaplaViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
