/*
 * Groups two classes for WorkOrderStandardViewModel that cannot be instantiated: BindsModule
 * declares the ViewModel as supplying a ViewModel, and KeyModule returns its fully qualified class
 * name as a string key.
 */
package com.a101.sys.features.screen.workorders.addworkorder.standardworkorder;

import androidx.lifecycle.ViewModel;

public final class WorkOrderStandardViewModel_HiltModules {
  private WorkOrderStandardViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WorkOrderStandardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.workorders.addworkorder.standardworkorder.WorkOrderStandardViewModel";
    }
  }
}
