/*
 * Holds two binding holders for BSTrackingMainViewModel. BindsModule maps the view model to the
 * ViewModel type, and KeyModule returns its package-qualified class name as a string key.
 */
package com.a101.sys.features.screen.bstracking.main;

import androidx.lifecycle.ViewModel;

public final class BSTrackingMainViewModel_HiltModules {
  private BSTrackingMainViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BSTrackingMainViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.bstracking.main.BSTrackingMainViewModel";
    }
  }
}
