/*
 * Groups two holders for AnsweredViewModel. BindsModule declares it as a ViewModel, and KeyModule
 * returns the fixed string it is registered under.
 */
package com.a101.sys.features.navigation.nested.workorder.answers;

import androidx.lifecycle.ViewModel;

public final class AnsweredViewModel_HiltModules {
  private AnsweredViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body here; the signature alone maps AnsweredViewModel to ViewModel.
     */
    public abstract ViewModel binds(AnsweredViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    // Key under which the view model is registered
    public static String provide() {
        return "com.a101.sys.features.navigation.nested.workorder.answers.AnsweredViewModel";
    }
  }
}
