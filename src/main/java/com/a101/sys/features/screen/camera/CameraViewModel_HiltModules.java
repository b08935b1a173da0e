/*
 * Holds the two Hilt modules for CameraViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule returns its fully qualified class name as the binding key.
 */
package com.a101.sys.features.screen.camera;

import androidx.lifecycle.ViewModel;

public final class CameraViewModel_HiltModules {
  private CameraViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(CameraViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {

      return "com.a101.sys.features.screen.camera.CameraViewModel";
    }
  }
}
