/*
 * Holds two nested modules for AddWorkOrderViewModel. BindsModule exposes the view model as a
 * ViewModel, and KeyModule returns its fully qualified class name as that binding's key string.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder;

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
      return "com.a101.sys.features.screen.workorders.pages.addworkorder.AddWorkOrderViewModel";
    }
  }
}
