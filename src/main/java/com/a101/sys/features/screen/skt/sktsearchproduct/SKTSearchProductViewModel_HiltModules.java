/*
 * Groups Hilt's view model wiring for SKTSearchProductViewModel. BindsModule binds it to the
 * ViewModel type, and KeyModule returns its fully qualified class name as the key.
 */
package com.a101.sys.features.screen.skt.sktsearchproduct;

import androidx.lifecycle.ViewModel;

public final class SKTSearchProductViewModel_HiltModules {
  private SKTSearchProductViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SKTSearchProductViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.skt.sktsearchproduct.SKTSearchProductViewModel";
    }
  }
}
