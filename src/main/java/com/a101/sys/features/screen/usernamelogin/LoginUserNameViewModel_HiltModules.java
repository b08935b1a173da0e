/*
 * Pairs a KeyModule, which returns LoginUserNameViewModel's fully qualified name as its key
 * string, with a BindsModule that declares that view model as a ViewModel binding.
 */
package com.a101.sys.features.screen.usernamelogin;

import androidx.lifecycle.ViewModel;

public final class LoginUserNameViewModel_HiltModules {
  private LoginUserNameViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.usernamelogin.LoginUserNameViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        LoginUserNameViewModel vm);
  }
}
