/*
 * Holds two nested modules for WorkOrderStandardViewModel. BindsModule exposes the view model
 * through the ViewModel type, and KeyModule supplies the view model's fully qualified class name
 * as the string key for that binding.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder.standardworkorder;

import androidx.lifecycle.ViewModel;

public final class WorkOrderStandardViewModel_HiltModules {
  private WorkOrderStandardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WorkOrderStandardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.workorders.pages.addworkorder.standardworkorder.WorkOrderStandardViewModel";
    }
  }
}
