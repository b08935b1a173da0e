/*
 * Declares the Hilt modules for ReportsStoreSelectViewModel: BindsModule binds it into the
 * ViewModel type, and KeyModule supplies the string key that identifies it.
 */
package com.a101.sys.features.screen.reports.selectstore;

import androidx.lifecycle.ViewModel;

public final class ReportsStoreSelectViewModel_HiltModules {
  private ReportsStoreSelectViewModel_HiltModules() {
  }

  /**
   * Binds ReportsStoreSelectViewModel as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReportsStoreSelectViewModel vm);
  }

  /**
   * Provides the Hilt key of the ViewModel.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals the view model's fully qualified class name.
      return "com.a101.sys.features.screen.reports.selectstore.ReportsStoreSelectViewModel";
    }
  }
}
