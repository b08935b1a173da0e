/*
 * Holds two nested modules for WorkOrderBeforeViewModel. BindsModule exposes the view model under
 * the ViewModel type, and KeyModule returns its fully qualified class name as the key string for
 * that binding.
 */
package com.a101.sys.features.screen.workorders.before;

import androidx.lifecycle.ViewModel;

public final class WorkOrderBeforeViewModel_HiltModules {
  private WorkOrderBeforeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WorkOrderBeforeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.workorders.before.WorkOrderBeforeViewModel";
    }
  }
}
