/*
 * Holds two nested modules. BindsModule declares that ProductCheckProductSearchViewModel is bound
 * as a ViewModel, and KeyModule returns that view model's fully qualified class name as its string
 * key.
 */
package com.a101.sys.features.screen.productcheck.productsearch;

import androidx.lifecycle.ViewModel;

public final class ProductCheckProductSearchViewModel_HiltModules {
  private ProductCheckProductSearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductCheckProductSearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.productcheck.productsearch.ProductCheckProductSearchViewModel";
    }
  }
}
