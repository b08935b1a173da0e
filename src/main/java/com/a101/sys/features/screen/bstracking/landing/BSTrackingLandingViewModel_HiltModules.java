/*
 * Declares, for BSTrackingLandingViewModel, a binds shell mapping it to ViewModel and a key module
 * returning its string key.
 */
package com.a101.sys.features.screen.bstracking.landing;

import androidx.lifecycle.ViewModel;

public final class BSTrackingLandingViewModel_HiltModules {
  private BSTrackingLandingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BSTrackingLandingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Equal to the view model's fully qualified class name, so this literal has to follow any
     * rename or move of that class.
     */
    public static String provide() {
      return "com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingViewModel";
    }
  }
}
