/*
 * Holds two nested classes for Hilt's view model wiring. BindsModule maps SKTProductGroupViewModel
 * to the ViewModel type, and KeyModule returns its fully qualified class name as the lookup key.
 */
package com.a101.sys.features.screen.skt.sktproductgroup;

import androidx.lifecycle.ViewModel;

public final class SKTProductGroupViewModel_HiltModules {
  private SKTProductGroupViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SKTProductGroupViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.skt.sktproductgroup.SKTProductGroupViewModel";
    }
  }
}
