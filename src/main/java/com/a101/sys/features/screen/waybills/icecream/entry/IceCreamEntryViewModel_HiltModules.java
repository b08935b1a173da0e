/*
 * Holds the two Hilt module parts for IceCreamEntryViewModel: BindsModule maps the concrete class
 * to ViewModel, and KeyModule supplies the key under which that binding is registered.
 */
package com.a101.sys.features.screen.waybills.icecream.entry;

import androidx.lifecycle.ViewModel;

public final class IceCreamEntryViewModel_HiltModules {
  private IceCreamEntryViewModel_HiltModules() {  }

  public abstract static class BindsModule {
    private BindsModule() {  }

    public abstract ViewModel binds(IceCreamEntryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {  }

    // Key under which the view model is registered
    public static String provide() {
      // Equals the fully qualified name of IceCreamEntryViewModel in its package.
      return "com.a101.sys.features.screen.waybills.icecream.entry.IceCreamEntryViewModel";
    }
  }
}
