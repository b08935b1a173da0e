/*
 * Pairs two pieces for WorkOrderForStoreViewModel. BindsModule exposes the concrete view model as
 * a plain ViewModel, and KeyModule supplies its fully qualified class name as a String key.
 */
package com.a101.sys.features.navigation.nested.workorder;

import androidx.lifecycle.ViewModel;

public final class WorkOrderForStoreViewModel_HiltModules {
  private WorkOrderForStoreViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WorkOrderForStoreViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.navigation.nested.workorder.WorkOrderForStoreViewModel";
    }
  }
}
