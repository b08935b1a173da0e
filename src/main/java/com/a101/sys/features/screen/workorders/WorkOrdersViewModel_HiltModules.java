/*
 * Declares WorkOrdersViewModel as a ViewModel binding through the abstract BindsModule, and
 * supplies its fully qualified class name as the key string through KeyModule.
 */
package com.a101.sys.features.screen.workorders;

import androidx.lifecycle.ViewModel;

public final class WorkOrdersViewModel_HiltModules {
  private WorkOrdersViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WorkOrdersViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.workorders.WorkOrdersViewModel";
    }
  }
}
