/*
 * Holds two Hilt module shapes for ExpenseTrackingViewModel: BindsModule declares it as a
 * ViewModel binding, and KeyModule returns its fully qualified class name as the string key that
 * identifies it.
 */
package com.a101.sys.features.screen.additionalactions.screens;

import androidx.lifecycle.ViewModel;

public final class ExpenseTrackingViewModel_HiltModules {
  private ExpenseTrackingViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ExpenseTrackingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {

      return "com.a101.sys.features.screen.additionalactions.screens.ExpenseTrackingViewModel";
    }
  }
}
