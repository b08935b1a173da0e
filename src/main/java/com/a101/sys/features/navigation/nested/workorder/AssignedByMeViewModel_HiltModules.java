/*
 * Pairs two Hilt module types for AssignedByMeViewModel: BindsModule declares it as a ViewModel
 * binding, and KeyModule returns its fully qualified class name as the key.
 */
package com.a101.sys.features.navigation.nested.workorder;

import androidx.lifecycle.ViewModel;

public final class AssignedByMeViewModel_HiltModules {
  private AssignedByMeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AssignedByMeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.navigation.nested.workorder.AssignedByMeViewModel";
    }
  }
}
