/*
 * Groups two holders for MapViewModel. BindsModule declares it as a ViewModel, and KeyModule
 * returns the fixed string it is registered under.
 */
package com.a101.sys.features.navigation.nested.workorder.answers.models;

import androidx.lifecycle.ViewModel;

public final class MapViewModel_HiltModules {
  private MapViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body here; the signature alone maps MapViewModel to ViewModel.
     */
    public abstract ViewModel binds(MapViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    // Key under which the view model is registered
    public static String provide() {
        return "com.a101.sys.features.navigation.nested.workorder.answers.models.MapViewModel";
    }
  }
}
