package com.a101.sys.features.screen.waybills;

import androidx.lifecycle.ViewModel;

/**
 * Holds the two Hilt module parts for WayBillsViewModel: BindsModule maps the concrete class to
 * ViewModel, and KeyModule supplies the key for that binding.
 */
public final class WayBillsViewModel_HiltModules {
  private WayBillsViewModel_HiltModules() {  }

  public abstract static class BindsModule {
    private BindsModule() {  }

    public abstract ViewModel binds(WayBillsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {  }

    // Key under which the view model is registered
    public static String provide() {
      // Equals the fully qualified name of WayBillsViewModel in this package.
      return "com.a101.sys.features.screen.waybills.WayBillsViewModel";
    }
  }
}
