/*
 * Pairs two Hilt module types for SorularVeCevaplarMagazasiz: BindsModule declares it as a
 * ViewModel binding, and KeyModule returns its fully qualified class name as the key.
 */
package com.a101.sys.features.navigation.nested.workorder;

import androidx.lifecycle.ViewModel;

public final class SorularVeCevaplarMagazasiz_HiltModules {
  private SorularVeCevaplarMagazasiz_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SorularVeCevaplarMagazasiz vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.navigation.nested.workorder.SorularVeCevaplarMagazasiz";
    }
  }
}
