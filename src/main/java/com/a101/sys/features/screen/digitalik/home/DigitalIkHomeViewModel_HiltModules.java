/*
 * Holds two Hilt module parts for DigitalIkHomeViewModel: BindsModule exposes the view model as a
 * plain ViewModel binding, and KeyModule supplies its fully qualified class name as the lookup
 * key.
 */
package com.a101.sys.features.screen.digitalik.home;

import androidx.lifecycle.ViewModel;

public final class DigitalIkHomeViewModel_HiltModules {
  private DigitalIkHomeViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(DigitalIkHomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.a101.sys.features.screen.digitalik.home.DigitalIkHomeViewModel";
    }
  }
}
