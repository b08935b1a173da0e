/*
 * Groups two Hilt module classes for WorkOrderQuestionViewModel: BindsModule's abstract binds maps
 * the view model to ViewModel, and KeyModule returns its string key.
 */
package com.a101.sys.features.screen.workorders.questiondetail;

import androidx.lifecycle.ViewModel;

public final class WorkOrderQuestionViewModel_HiltModules {
  private WorkOrderQuestionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WorkOrderQuestionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's package plus class name, written as a literal.
      return "com.a101.sys.features.screen.workorders.questiondetail.WorkOrderQuestionViewModel";
    }
  }
}
