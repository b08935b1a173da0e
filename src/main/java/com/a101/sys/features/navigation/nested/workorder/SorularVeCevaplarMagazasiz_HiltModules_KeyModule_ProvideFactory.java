/*
 * Exposes the SorularVeCevaplarMagazasiz key through Dagger's Factory interface. get() and
 * provide() both fetch it from KeyModule.provide and check it with checkNotNullFromProvides before
 * returning it. create() returns the one shared instance that InstanceHolder builds when it is
 * first loaded.
 */
package com.a101.sys.features.navigation.nested.workorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SorularVeCevaplarMagazasiz_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SorularVeCevaplarMagazasiz_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = SorularVeCevaplarMagazasiz_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final SorularVeCevaplarMagazasiz_HiltModules_KeyModule_ProvideFactory INSTANCE = new SorularVeCevaplarMagazasiz_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SorularVeCevaplarMagazasiz_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
