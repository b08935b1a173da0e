/*
 * Exposes KeyModule.provide as a Factory<Boolean>, so get() always yields true. The factory holds
 * no state, so create returns one shared instance from InstanceHolder instead of a new one. The
 * static provide gives the value to callers that have no factory.
 */
package com.a101.sys.features.navigation.nested.workorder.answers.models;

import dagger.internal.Factory;

public final class WorkOrderDetailModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkOrderDetailModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return WorkOrderDetailModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, on the first getInstance
   * call, and class initialization runs only once.
   */
  public static final class InstanceHolder {
    private static final WorkOrderDetailModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkOrderDetailModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WorkOrderDetailModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
