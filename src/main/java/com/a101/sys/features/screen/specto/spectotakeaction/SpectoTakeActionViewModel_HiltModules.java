/*
 * Registers SpectoTakeActionViewModel for Hilt's view model map. BindsModule binds it as a
 * ViewModel, and KeyModule gives the fully qualified class-name string that keys that binding.
 */
package com.a101.sys.features.screen.specto.spectotakeaction;

import androidx.lifecycle.ViewModel;

public final class SpectoTakeActionViewModel_HiltModules {
  private SpectoTakeActionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SpectoTakeActionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.specto.spectotakeaction.SpectoTakeActionViewModel";
    }
  }
}
