/*
 * Groups the two injection modules for LabelControlReportViewModel. KeyModule returns the view
 * model's fully qualified class name to use as its key, and BindsModule declares that the view
 * model is exposed as a plain ViewModel.
 */
package com.a101.sys.features.screen.labelcontrol.labelcontrolreport;

import androidx.lifecycle.ViewModel;

public final class LabelControlReportViewModel_HiltModules {
  private LabelControlReportViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.labelcontrol.labelcontrolreport.LabelControlReportViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LabelControlReportViewModel vm);
  }
}
