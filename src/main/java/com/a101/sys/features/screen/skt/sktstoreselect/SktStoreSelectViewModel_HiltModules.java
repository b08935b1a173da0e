/*
 * Holds Hilt's view model wiring for SktStoreSelectViewModel. BindsModule binds it to the
 * ViewModel type, and KeyModule returns its fully qualified class name as the key.
 */
package com.a101.sys.features.screen.skt.sktstoreselect;

import androidx.lifecycle.ViewModel;

public final class SktStoreSelectViewModel_HiltModules {
  private SktStoreSelectViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SktStoreSelectViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.skt.sktstoreselect.SktStoreSelectViewModel";
    }
  }
}
