/*
 * Holds two nested module shells for one view model. BindsModule declares a binding of the
 * concrete view model to ViewModel, and KeyModule supplies the string key under which it is
 * registered.
 */
package com.a101.sys.features.screen.bstracking.camera.beforeQuestions;

import androidx.lifecycle.ViewModel;

public final class BSTrackingQrScreenViewModel_HiltModules {
  private BSTrackingQrScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BSTrackingQrScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key equals the view model's fully qualified class name, so moving or renaming that class
     * requires changing this literal.
     */
    public static String provide() {
      return "com.a101.sys.features.screen.bstracking.camera.beforeQuestions.BSTrackingQrScreenViewModel";
    }
  }
}
