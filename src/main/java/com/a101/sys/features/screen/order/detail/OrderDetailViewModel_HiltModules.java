/*
 * Holds the Hilt module pair for OrderDetailViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key module returning its fully qualified class name as a string.
 */
package com.a101.sys.features.screen.order.detail;

import androidx.lifecycle.ViewModel;

public final class OrderDetailViewModel_HiltModules {
  private OrderDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrderDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.order.detail.OrderDetailViewModel";
    }
  }
}
