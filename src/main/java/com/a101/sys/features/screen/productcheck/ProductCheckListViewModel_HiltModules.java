/*
 * Declares the Hilt modules for ProductCheckListViewModel. BindsModule maps it to ViewModel, and
 * KeyModule returns the fully qualified class name used as its key.
 */
package com.a101.sys.features.screen.productcheck;

import androidx.lifecycle.ViewModel;

public final class ProductCheckListViewModel_HiltModules {
  private ProductCheckListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductCheckListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.productcheck.ProductCheckListViewModel";
    }
  }
}
