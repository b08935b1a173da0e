/*
 * Holds two nested types for one ViewModel. The first is an abstract binding that returns the
 * ViewModel typed as ViewModel. The second is a key holder that returns the ViewModel's fully
 * qualified class name.
 */
package com.a101.sys.features.screen.bstracking.camera.afterQuestions;

import androidx.lifecycle.ViewModel;

/**
 * A hilt module that binds the ViewModel, {@link com.a101.sys.features.screen.bstracking.camera.afterQuestions.BSTrackingAfterQrScreenViewModel}, to the dagger-hilt component.
 */
public final class BSTrackingAfterQrScreenViewModel_HiltModules {
  private BSTrackingAfterQrScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BSTrackingAfterQrScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key factory returns this string unchanged after a null check.
     */
    public static String provide() {
      return "com.a101.sys.features.screen.bstracking.camera.afterQuestions.BSTrackingAfterQrScreenViewModel";
    }
  }
}
