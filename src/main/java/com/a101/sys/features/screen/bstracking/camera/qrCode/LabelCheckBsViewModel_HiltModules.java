/*
 * Declares, for LabelCheckBsViewModel, a binds shell mapping it to ViewModel and a key module
 * returning its string key.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode;

import androidx.lifecycle.ViewModel;

public final class LabelCheckBsViewModel_HiltModules {
  private LabelCheckBsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LabelCheckBsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Matches the view model's fully qualified class name; keep the two in step if the class is
     * renamed or moved.
     */
    public static String provide() {
      return "com.a101.sys.features.screen.bstracking.camera.qrCode.LabelCheckBsViewModel";
    }
  }
}
