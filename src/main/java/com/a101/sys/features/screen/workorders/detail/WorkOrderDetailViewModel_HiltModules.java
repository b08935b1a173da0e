/*
 * Holds two classes for WorkOrderDetailViewModel that cannot be instantiated: BindsModule declares
 * it as a ViewModel, and KeyModule returns its fully qualified class name as the string key.
 */
package com.a101.sys.features.screen.workorders.detail;

import androidx.lifecycle.ViewModel;

public final class WorkOrderDetailViewModel_HiltModules {
  private WorkOrderDetailViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WorkOrderDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.workorders.detail.WorkOrderDetailViewModel";
    }
  }
}
