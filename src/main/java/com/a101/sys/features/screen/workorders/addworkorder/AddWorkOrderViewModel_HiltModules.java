/*
 * Holds the Hilt module pair for AddWorkOrderViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule supplies its fully qualified class name as a key string.
 */
package com.a101.sys.features.screen.workorders.addworkorder;

import androidx.lifecycle.ViewModel;

public final class AddWorkOrderViewModel_HiltModules {
  private AddWorkOrderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddWorkOrderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.workorders.addworkorder.AddWorkOrderViewModel";
    }
  }
}
