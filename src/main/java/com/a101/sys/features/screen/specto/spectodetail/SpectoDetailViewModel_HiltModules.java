/*
 * Groups Hilt's view model wiring for SpectoDetailViewModel. BindsModule binds it to the ViewModel
 * type, and KeyModule returns its fully qualified class name as the key.
 */
package com.a101.sys.features.screen.specto.spectodetail;

import androidx.lifecycle.ViewModel;

public final class SpectoDetailViewModel_HiltModules {
  private SpectoDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SpectoDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.specto.spectodetail.SpectoDetailViewModel";
    }
  }
}
