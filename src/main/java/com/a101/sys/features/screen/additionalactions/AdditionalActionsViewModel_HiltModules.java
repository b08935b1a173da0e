/*
 * Groups two holders for AdditionalActionsViewModel. BindsModule declares it as a ViewModel, and
 * KeyModule returns the fixed string it is registered under.
 */
package com.a101.sys.features.screen.additionalactions;

import androidx.lifecycle.ViewModel;

public final class AdditionalActionsViewModel_HiltModules {
  private AdditionalActionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body here; the signature alone maps AdditionalActionsViewModel to
     * ViewModel.
     */
    public abstract ViewModel binds(AdditionalActionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    // Key under which the view model is registered
    public static String provide() {
        return "com.a101.sys.features.screen.additionalactions.AdditionalActionsViewModel";
    }
  }
}
