/*
 * Holds the MaterialsNotForSale view model's binding to ViewModel in BindsModule and, in
 * KeyModule, the string key that names it.
 */
package com.a101.sys.features.screen.reports.materialsnotforsale;

import androidx.lifecycle.ViewModel;

public final class MaterialsNotForSaleReportViewModel_HiltModules {
  private MaterialsNotForSaleReportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MaterialsNotForSaleReportViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This must match the class's qualified name, so a rename or move needs this literal
      // updated.
      return "com.a101.sys.features.screen.reports.materialsnotforsale.MaterialsNotForSaleReportViewModel";
    }
  }
}
