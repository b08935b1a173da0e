/*
 * Groups two holders for TargetStoreViewModel. BindsModule declares an abstract method that takes
 * the view model as a ViewModel, and KeyModule returns its fully qualified class name as a key
 * string. The private constructors keep all three classes from being instantiated.
 */
package com.a101.sys.features.screen.bstracking.target;

import androidx.lifecycle.ViewModel;

public final class TargetStoreViewModel_HiltModules {
  private TargetStoreViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TargetStoreViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.bstracking.target.TargetStoreViewModel";
    }
  }
}
