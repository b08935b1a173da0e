/*
 * Holds the binding and key pieces for the zero-materials view model. BindsModule types the view
 * model as a ViewModel. KeyModule returns the view model's fully qualified class name as a string
 * key.
 */
package com.a101.sys.features.screen.reports.zeromaterials;

import androidx.lifecycle.ViewModel;

public final class ZeroMaterialsReportViewModel_HiltModules {
  private ZeroMaterialsReportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ZeroMaterialsReportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.reports.zeromaterials.ZeroMaterialsReportViewModel";
    }
  }
}
