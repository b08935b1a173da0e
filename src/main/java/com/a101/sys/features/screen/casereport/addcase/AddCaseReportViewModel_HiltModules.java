/*
 * Groups the binding and key declarations for AddCaseReportViewModel; private constructors keep
 * the holder and both nested classes from being instantiated outside.
 */
package com.a101.sys.features.screen.casereport.addcase;

import androidx.lifecycle.ViewModel;

public final class AddCaseReportViewModel_HiltModules {
  private AddCaseReportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddCaseReportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name, written as a literal, so it must
      // follow any rename or move.
      return "com.a101.sys.features.screen.casereport.addcase.AddCaseReportViewModel";
    }
  }
}
