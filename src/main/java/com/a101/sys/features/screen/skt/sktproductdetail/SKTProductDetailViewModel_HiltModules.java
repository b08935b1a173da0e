/*
 * Holds the Hilt binding pieces for SKTProductDetailViewModel. BindsModule declares it as a
 * ViewModel, and KeyModule returns its fully qualified class name, which serves as the string key
 * for that binding.
 */
package com.a101.sys.features.screen.skt.sktproductdetail;

import androidx.lifecycle.ViewModel;

public final class SKTProductDetailViewModel_HiltModules {
  private SKTProductDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SKTProductDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.screen.skt.sktproductdetail.SKTProductDetailViewModel";
    }
  }
}
