/*
 * Groups two modules for SupersetReportViewModel: KeyModule returns the class's fully qualified
 * name as a key string, and BindsModule declares the view model as a ViewModel binding.
 */
package com.a101.sys.features.screen.supersetreport;

import androidx.lifecycle.ViewModel;

public final class SupersetReportViewModel_HiltModules {
  private SupersetReportViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.supersetreport.SupersetReportViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        SupersetReportViewModel vm);
  }
}
