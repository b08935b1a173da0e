/*
 * Holds the two Hilt modules for CaseReportViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule returns its fully qualified class name as the binding key.
 */
package com.a101.sys.features.screen.casereport;

import androidx.lifecycle.ViewModel;

public final class CaseReportViewModel_HiltModules {
  private CaseReportViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(CaseReportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {

      return "com.a101.sys.features.screen.casereport.CaseReportViewModel";
    }
  }
}
