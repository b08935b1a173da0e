package com.a101.sys.features.screen.auth;

import androidx.lifecycle.ViewModel;

/**
 * A hilt module that binds the ViewModel, {@link com.a101.sys.features.screen.auth.StoreQrReadViewModel}, to the dagger-hilt component.
 */
public final class StoreQrReadViewModel_HiltModules {
  private StoreQrReadViewModel_HiltModules() {
  }

  /**
   * Exposes StoreQrReadViewModel as a ViewModel; its only constructor is private, so it is never
   * instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StoreQrReadViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Equals the view model's fully qualified class name; update it together with any move or
     * rename of that class.
     */
    public static String provide() {
      return "com.a101.sys.features.screen.auth.StoreQrReadViewModel";
    }
  }
}
