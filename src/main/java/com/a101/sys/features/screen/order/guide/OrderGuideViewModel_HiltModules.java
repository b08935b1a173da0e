/*
 * Holds two nested modules: BindsModule declares an abstract binding that exposes
 * OrderGuideViewModel as a ViewModel, and KeyModule returns that class's fully qualified name as a
 * string key.
 */
package com.a101.sys.features.screen.order.guide;

import androidx.lifecycle.ViewModel;

public final class OrderGuideViewModel_HiltModules {
  private OrderGuideViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(OrderGuideViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.a101.sys.features.screen.order.guide.OrderGuideViewModel";
    }
  }
}
