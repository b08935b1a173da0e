/*
 * Pairs a BindsModule that exposes DelistProductsViewModel as a plain ViewModel with a KeyModule
 * that returns its fully qualified class name as the lookup key.
 */
package com.a101.sys.features.screen.reports.delistproducts;

import androidx.lifecycle.ViewModel;

public final class DelistProductsViewModel_HiltModules {
  private DelistProductsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DelistProductsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.reports.delistproducts.DelistProductsViewModel";
    }
  }
}
