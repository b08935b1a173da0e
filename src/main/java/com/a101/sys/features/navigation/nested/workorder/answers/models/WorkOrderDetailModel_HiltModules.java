/*
 * Groups two holders for WorkOrderDetailModel: KeyModule.provide always returns true, and
 * BindsModule declares binds, which takes the model as a ViewModel. Private constructors keep all
 * three classes from being instantiated.
 */
package com.a101.sys.features.navigation.nested.workorder.answers.models;

import androidx.lifecycle.ViewModel;

public final class WorkOrderDetailModel_HiltModules {
  private WorkOrderDetailModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WorkOrderDetailModel vm);
  }
}
