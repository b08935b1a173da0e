/*
 * Nests the binding and key modules for WastageRegisterViewModel: BindsModule maps it to
 * ViewModel, and KeyModule returns its fully qualified class name as the key.
 */
package com.a101.sys.features.screen.wastage.register;

import androidx.lifecycle.ViewModel;

public final class WastageRegisterViewModel_HiltModules {
  private WastageRegisterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WastageRegisterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel";
    }
  }
}
