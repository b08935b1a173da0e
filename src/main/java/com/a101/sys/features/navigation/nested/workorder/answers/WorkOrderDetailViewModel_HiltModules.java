/*
 * Groups two holders for WorkOrderDetailViewModel. BindsModule declares it as a ViewModel, and
 * KeyModule returns the fixed string it is registered under.
 */
package com.a101.sys.features.navigation.nested.workorder.answers;

import androidx.lifecycle.ViewModel;

public final class WorkOrderDetailViewModel_HiltModules {
  private WorkOrderDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body here; the signature alone maps WorkOrderDetailViewModel to ViewModel.
     */
    public abstract ViewModel binds(WorkOrderDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    // Key under which the view model is registered
    public static String provide() {
        return "com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel";
    }
  }
}
