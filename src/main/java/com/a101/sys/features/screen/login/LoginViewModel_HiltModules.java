/*
 * Holds two nested modules for LoginViewModel: one supplies a string key for it, and the other
 * binds it to the ViewModel type.
 */
package com.a101.sys.features.screen.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals the fully qualified name of LoginViewModel, so renaming or moving that class leaves
      // this key stale.
      return "com.a101.sys.features.screen.login.LoginViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it only declares that a LoginViewModel may be supplied where a ViewModel is
     * asked for.
     */
    public abstract ViewModel binds(LoginViewModel vm);
  }
}
