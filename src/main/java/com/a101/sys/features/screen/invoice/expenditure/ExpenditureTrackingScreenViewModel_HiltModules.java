/*
 * Groups two nested holders for ExpenditureTrackingScreenViewModel: BindsModule declares binds,
 * typed to return that view model as a ViewModel, and KeyModule.provide returns the view model's
 * fully qualified class name.
 */
package com.a101.sys.features.screen.invoice.expenditure;

import androidx.lifecycle.ViewModel;

public final class ExpenditureTrackingScreenViewModel_HiltModules {
  private ExpenditureTrackingScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ExpenditureTrackingScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.invoice.expenditure.ExpenditureTrackingScreenViewModel";
    }
  }
}
