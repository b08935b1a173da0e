/*
 * Holds two nested modules. BindsModule declares that ProductCheckListApproveViewModel is bound as
 * a ViewModel, and KeyModule supplies the view model's fully qualified class name as a string key.
 */
package com.a101.sys.features.screen.productcheck.approve;

import androidx.lifecycle.ViewModel;

public final class ProductCheckListApproveViewModel_HiltModules {
  private ProductCheckListApproveViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductCheckListApproveViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.productcheck.approve.ProductCheckListApproveViewModel";
    }
  }
}
