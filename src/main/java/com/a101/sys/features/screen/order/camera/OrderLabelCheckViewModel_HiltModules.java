/*
 * Holds the Hilt module pair for OrderLabelCheckViewModel: an abstract binding that exposes it as
 * a ViewModel, and a key module returning its fully qualified class name as a string.
 */
package com.a101.sys.features.screen.order.camera;

import androidx.lifecycle.ViewModel;

public final class OrderLabelCheckViewModel_HiltModules {
  private OrderLabelCheckViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrderLabelCheckViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.order.camera.OrderLabelCheckViewModel";
    }
  }
}
