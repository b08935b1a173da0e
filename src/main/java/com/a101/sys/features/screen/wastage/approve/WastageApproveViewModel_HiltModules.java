/*
 * Holds the key and binding declarations for WastageApproveViewModel: KeyModule returns its fully
 * qualified class name, and BindsModule exposes it as a plain ViewModel.
 */
package com.a101.sys.features.screen.wastage.approve;

import androidx.lifecycle.ViewModel;

public final class WastageApproveViewModel_HiltModules {
  private WastageApproveViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.wastage.approve.WastageApproveViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WastageApproveViewModel vm);
  }
}
