/*
 * Groups the two injection modules for LocationCheckMainViewModel. KeyModule returns the view
 * model's fully qualified class name to use as its key, and BindsModule declares that the view
 * model is exposed as a plain ViewModel.
 */
package com.a101.sys.features.screen.locationcheck;

import androidx.lifecycle.ViewModel;

public final class LocationCheckMainViewModel_HiltModules {
  private LocationCheckMainViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.locationcheck.LocationCheckMainViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LocationCheckMainViewModel vm);
  }
}
