/*
 * Groups the bindings for EbitdaReportViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule returns its fully qualified class name as its key.
 */
package com.a101.sys.features.screen.reports.ebitda;

import androidx.lifecycle.ViewModel;

public final class EbitdaReportViewModel_HiltModules {
  private EbitdaReportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EbitdaReportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.reports.ebitda.EbitdaReportViewModel";
    }
  }
}
