/*
 * Pairs a ViewModel binding declaration for WorkOrderAnswerDetailViewModel in BindsModule with
 * KeyModule, whose provide() returns that class's fully qualified name as its key. Neither holder
 * class can be instantiated.
 */
package com.a101.sys.features.screen.workorderanswerdetail;

import androidx.lifecycle.ViewModel;

public final class WorkOrderAnswerDetailViewModel_HiltModules {
  private WorkOrderAnswerDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WorkOrderAnswerDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.workorderanswerdetail.WorkOrderAnswerDetailViewModel";
    }
  }
}
