/*
 * Holds the two Hilt modules for SecondmentViewModel: KeyModule supplies its fully qualified class
 * name as the string key, and BindsModule binds the view model as a ViewModel.
 */
package com.a101.sys.features.screen.digitalik.secondment;

import androidx.lifecycle.ViewModel;

public final class SecondmentViewModel_HiltModules {
  private SecondmentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.digitalik.secondment.SecondmentViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SecondmentViewModel vm);
  }
}
