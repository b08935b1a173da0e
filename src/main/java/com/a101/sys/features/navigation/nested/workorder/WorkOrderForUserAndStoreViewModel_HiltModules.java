/*
 * Groups the Hilt pieces for WorkOrderForUserAndStoreViewModel. BindsModule takes the concrete
 * view model and returns it typed as ViewModel, while KeyModule returns its fully qualified class
 * name as a key.
 */
package com.a101.sys.features.navigation.nested.workorder;

import androidx.lifecycle.ViewModel;

public final class WorkOrderForUserAndStoreViewModel_HiltModules {
  private WorkOrderForUserAndStoreViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WorkOrderForUserAndStoreViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.navigation.nested.workorder.WorkOrderForUserAndStoreViewModel";
    }
  }
}
