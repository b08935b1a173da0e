/*
 * Groups the two Hilt modules for DigitalIkWebviewViewModel: KeyModule returns the view model's
 * fully qualified class name as its string key, and BindsModule binds the view model as a
 * ViewModel.
 */
package com.a101.sys.features.screen.digitalik.webview;

import androidx.lifecycle.ViewModel;

public final class DigitalIkWebviewViewModel_HiltModules {
  private DigitalIkWebviewViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.digitalik.webview.DigitalIkWebviewViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DigitalIkWebviewViewModel vm);
  }
}
