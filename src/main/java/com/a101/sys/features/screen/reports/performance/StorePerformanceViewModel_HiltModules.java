/*
 * Holds the two Hilt modules for StorePerformanceViewModel: BindsModule maps the view model to the
 * ViewModel type, and KeyModule returns the string key under which it is registered.
 */
package com.a101.sys.features.screen.reports.performance;

import androidx.lifecycle.ViewModel;

public final class StorePerformanceViewModel_HiltModules {
  private StorePerformanceViewModel_HiltModules() {
  }

  /**
   * Binds StorePerformanceViewModel as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StorePerformanceViewModel vm);
  }

  /**
   * Provides the Hilt key of the ViewModel.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Matches the view model's fully qualified class name.
      return "com.a101.sys.features.screen.reports.performance.StorePerformanceViewModel";
    }
  }
}
