/*
 * Holds the Hilt binding pieces for SKTCameraViewModel. BindsModule declares it as a ViewModel,
 * and KeyModule returns its fully qualified class name as the string key.
 */
package com.a101.sys.features.screen.skt.sktcamera;

import androidx.lifecycle.ViewModel;

public final class SKTCameraViewModel_HiltModules {
  private SKTCameraViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SKTCameraViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.skt.sktcamera.SKTCameraViewModel";
    }
  }
}
