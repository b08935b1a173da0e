/*
 * Holds the two Hilt module parts for BreadEntryViewModel: BindsModule maps the concrete class to
 * ViewModel, and KeyModule supplies the key for that binding.
 */
package com.a101.sys.features.screen.waybills;

import androidx.lifecycle.ViewModel;

public final class BreadEntryViewModel_HiltModules {
  private BreadEntryViewModel_HiltModules() {  }

  public abstract static class BindsModule {
    private BindsModule() {  }

    public abstract ViewModel binds(BreadEntryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {  }

    // Key under which the view model is registered
    public static String provide() {
      // Equals the fully qualified name of BreadEntryViewModel in this package.
      return "com.a101.sys.features.screen.waybills.BreadEntryViewModel";
    }
  }
}
