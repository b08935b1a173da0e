/*
 * Holds the Loomis view model's binding to ViewModel and the string key that names it.
 */
package com.a101.sys.features.screen.reports.loomis;

import androidx.lifecycle.ViewModel;

public final class LoomisReportViewModel_HiltModules {
  private LoomisReportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoomisReportViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal copies the class's qualified name, so renaming or moving the class needs this
      // string edited too.
      return "com.a101.sys.features.screen.reports.loomis.LoomisReportViewModel";
    }
  }
}
