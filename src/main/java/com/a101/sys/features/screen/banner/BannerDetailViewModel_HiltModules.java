package com.a101.sys.features.screen.banner;

import androidx.lifecycle.ViewModel;

/**
 * A hilt module that binds the ViewModel, {@link com.a101.sys.features.screen.banner.BannerDetailViewModel}, to the dagger-hilt component.
 */
public final class BannerDetailViewModel_HiltModules {
  private BannerDetailViewModel_HiltModules() {
  }

  /**
   * Exposes BannerDetailViewModel as a ViewModel; the private constructor means it is never
   * instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BannerDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Fully qualified class name of the view model; keep it matching if the class moves.
     */
    public static String provide() {
      return "com.a101.sys.features.screen.banner.BannerDetailViewModel";
    }
  }
}
