/*
 * Groups the two Hilt modules for DigitalIkProfileViewModel: KeyModule returns the view model's
 * fully qualified class name as a string key, and BindsModule binds the view model as a ViewModel.
 */
package com.a101.sys.features.screen.digitalik.profile;

import androidx.lifecycle.ViewModel;

public final class DigitalIkProfileViewModel_HiltModules {
  private DigitalIkProfileViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.digitalik.profile.DigitalIkProfileViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DigitalIkProfileViewModel vm);
  }
}
