/*
 * Gives WorkOrderForUserViewModel two Hilt parts. BindsModule exposes the concrete view model as
 * ViewModel, and KeyModule returns its fully qualified class name as the String key.
 */
package com.a101.sys.features.navigation.nested.workorder;

import androidx.lifecycle.ViewModel;

public final class WorkOrderForUserViewModel_HiltModules {
  private WorkOrderForUserViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WorkOrderForUserViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.navigation.nested.workorder.WorkOrderForUserViewModel";
    }
  }
}
