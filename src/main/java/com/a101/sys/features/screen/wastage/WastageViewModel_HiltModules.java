/*
 * Holds the key and binding declarations for WastageViewModel: KeyModule returns its fully
 * qualified class name, and BindsModule exposes it as a plain ViewModel.
 */
package com.a101.sys.features.screen.wastage;

import androidx.lifecycle.ViewModel;

public final class WastageViewModel_HiltModules {
  private WastageViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.wastage.WastageViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WastageViewModel vm);
  }
}
