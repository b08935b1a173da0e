/*
 * Pairs an abstract BindsModule, which exposes UnassistedOrderViewModel as a ViewModel, with a
 * KeyModule that returns that class's fully qualified name as its string key.
 */
package com.a101.sys.features.screen.order.unassisted;

import androidx.lifecycle.ViewModel;

public final class UnassistedOrderViewModel_HiltModules {
  private UnassistedOrderViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(UnassistedOrderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.a101.sys.features.screen.order.unassisted.UnassistedOrderViewModel";
    }
  }
}
