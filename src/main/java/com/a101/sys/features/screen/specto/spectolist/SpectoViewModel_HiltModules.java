/*
 * Pairs two holders for Hilt's view model map. BindsModule registers SpectoViewModel as a
 * ViewModel, and KeyModule supplies its fully qualified class name as the map key.
 */
package com.a101.sys.features.screen.specto.spectolist;

import androidx.lifecycle.ViewModel;

public final class SpectoViewModel_HiltModules {
  private SpectoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SpectoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.specto.spectolist.SpectoViewModel";
    }
  }
}
