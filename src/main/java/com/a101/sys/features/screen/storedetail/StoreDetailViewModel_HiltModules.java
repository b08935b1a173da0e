/*
 * Groups two holder classes for the view model's injection setup. KeyModule returns the view
 * model's fully qualified class name as a fixed string, and BindsModule declares binding
 * StoreDetailViewModel as a ViewModel.
 */
package com.a101.sys.features.screen.storedetail;

import androidx.lifecycle.ViewModel;

public final class StoreDetailViewModel_HiltModules {
  private StoreDetailViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.storedetail.StoreDetailViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StoreDetailViewModel vm);
  }
}
