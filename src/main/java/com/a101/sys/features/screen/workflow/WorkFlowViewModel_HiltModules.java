/*
 * Holds the two binding pieces for WorkFlowViewModel: BindsModule declares it as a ViewModel
 * binding, and KeyModule supplies its fully qualified class name as the key string.
 */
package com.a101.sys.features.screen.workflow;

import androidx.lifecycle.ViewModel;

public final class WorkFlowViewModel_HiltModules {
  private WorkFlowViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WorkFlowViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.workflow.WorkFlowViewModel";
    }
  }
}
