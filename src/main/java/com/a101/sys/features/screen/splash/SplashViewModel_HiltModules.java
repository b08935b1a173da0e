/*
 * Ties SplashViewModel into Hilt's view model map. BindsModule declares it as a ViewModel binding,
 * and KeyModule returns its fully qualified class name as the key.
 */
package com.a101.sys.features.screen.splash;

import androidx.lifecycle.ViewModel;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SplashViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.splash.SplashViewModel";
    }
  }
}
