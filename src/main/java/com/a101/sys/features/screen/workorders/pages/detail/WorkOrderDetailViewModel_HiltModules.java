/*
 * Holds two nested modules for WorkOrderDetailViewModel. BindsModule exposes the view model under
 * the ViewModel type, and KeyModule returns its fully qualified class name as the binding's key
 * string.
 */
package com.a101.sys.features.screen.workorders.pages.detail;

import androidx.lifecycle.ViewModel;

public final class WorkOrderDetailViewModel_HiltModules {
  private WorkOrderDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WorkOrderDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.workorders.pages.detail.WorkOrderDetailViewModel";
    }
  }
}
