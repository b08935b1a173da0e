/*
 * Groups two nested modules. BindsModule declares that ProductCheckListDetailViewModel is bound as
 * a ViewModel, and KeyModule returns the fully qualified class name of that view model as a string
 * key.
 */
package com.a101.sys.features.screen.productcheck.waiting.list;

import androidx.lifecycle.ViewModel;

public final class ProductCheckListDetailViewModel_HiltModules {
  private ProductCheckListDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductCheckListDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.productcheck.waiting.list.ProductCheckListDetailViewModel";
    }
  }
}
